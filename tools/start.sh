#!/usr/bin/env bash
# The start command (README): starts the stub backend (stubs/backend) on 127.0.0.1 and launches the app
# under Robolectric (src/test/java/com/jalvaren/baby_scope/start/StartApp.kt), printing the screen after
# the start and after each step.
#   bash tools/start.sh [--no-backend] [--port N] [--paywall-start] [--country CC] [STEP ...]
#   (--paywall-start: the stub backend turns the start paywall on; --country: the SIM's country, e.g. ru)
#   steps: tap:ID  tap:=TEXT  touch:ID  type:ID=TEXT  date:YYYY-MM-DD  swipe:ID:left|right  back  tab:ID  wait:MS  restart  start:CLASS?KEY=VALUE&...
set -euo pipefail
cd "$(dirname "$0")/.."
BACKEND=1; PORT=8765; BACKEND_OPTS=; PROPS=
while [ $# -gt 0 ]; do
  case $1 in
    --no-backend) BACKEND=0; shift;;
    --port) PORT=$2; shift 2;;
    --paywall-start) BACKEND_OPTS="--paywall-start"; shift;;
    --country) PROPS="-Dsim.country=$2"; shift 2;;
    *) break;;
  esac
done
STEPS=$(printf '%s\n' "$@")
PID=
if [ $BACKEND = 1 ] && [ -f stubs/backend/server.py ]; then
  mkdir -p target
  python3 stubs/backend/server.py --port "$PORT" $BACKEND_OPTS > target/backend.log 2>&1 & PID=$!
  trap 'kill $PID 2>/dev/null || true; echo "--- stub backend log (target/backend.log):"; cat target/backend.log' EXIT
  sleep 1
fi
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  -Dbackend.url="http://127.0.0.1:$PORT/" -Dsteps="$STEPS" $PROPS
