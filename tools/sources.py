#!/usr/bin/env python3
"""Runs from Maven (exec-maven-plugin, phase generate-sources): sources.py BASEDIR OUT
Copies src/main/java and stubs/android (stand-ins for libraries that can't be had) into OUT, the one
source root that kotlinc and javac compile, leaving out what tools/excluded-sources.txt lists: one path
a line, relative to src/main/java, a file or a folder; '#' starts a comment."""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
excluded = set()
for line in open(os.path.join(base, 'tools', 'excluded-sources.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip().rstrip('/')
    if line:
        excluded.add(line)


def is_excluded(rel):
    parts = rel.split('/')
    return any('/'.join(parts[:i]) in excluded for i in range(1, len(parts) + 1))


shutil.rmtree(out, ignore_errors=True)
copied = left_out = 0
for root in ('src/main/java', 'stubs/android'):
    top = os.path.join(base, root)
    for folder, _, files in os.walk(top):
        for name in files:
            if not name.endswith(('.kt', '.java')):
                continue
            src = os.path.join(folder, name)
            rel = os.path.relpath(src, top).replace(os.sep, '/')
            if root == 'src/main/java' and is_excluded(rel):
                left_out += 1
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(src, dst)
            copied += 1
print(f'sources.py: {copied} source files in the build, {left_out} left out (tools/excluded-sources.txt)')
