#!/usr/bin/env python3
"""Stand-in for the app's own server (the backend of com.jalvaren.baby_scope), which can't be had.

It serves every call of the app's Retrofit interface com.jalvaren.baby_scope.API with working
logic: anonymous registration and Bearer tokens, per-user storage of what the app saves (family,
likes, favourites, notes, achievements, feedback, links between partners, promo codes tried),
names from data/names.json with real paging, search, sort and filters, deterministic computed
answers (astro name, destiny, AI names, daily name, horoscope), placeholder media made in code
and text to speech (espeak-ng when installed, else a tone).  Nothing can be paid here:
subscriptions are never active and no promo code is accepted.

Standard library only.  Listens on 127.0.0.1 only.
    python3 stubs/backend/server.py --port 8765 [--data-dir DIR]
"""
import argparse
import datetime
import hashlib
import json
import math
import os
import random
import secrets
import shutil
import struct
import subprocess
import threading
import urllib.parse
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "data")

FREE_ASTRO_ATTEMPTS = 3     # astro-name attempts per user per UTC day
FREE_SWIPES = 30            # name-card swipes per user per UTC day ("name limit" after that)
PAGE_SIZE = 20              # library names per page
DECK_SIZE = 10              # swipe cards per request
TOKEN_TTL = 10 * 365 * 24 * 3600


def load(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.load(f)


NAMES_DATA = load("names.json")
NAMES = NAMES_DATA["names"]
NAME_BY_ID = {n["id"]: n for n in NAMES}
NATIONALITIES = {x["id"]: x["name"] for x in NAMES_DATA["nationalities"]}
ASTRO = load("astro.json")
CONTENT = load("content.json")
TRAITS = ASTRO["traits"]          # trait id i -> TRAITS[i - 1] (same ids as the app's filter dialog)
AFF_CATS = {c["id"]: c for c in CONTENT["affirmation_categories"]}
GOSSIPS = {g["id"]: g for g in CONTENT["superstitions"]}
ACHIEVEMENTS = CONTENT["achievements"]

BASE = "http://127.0.0.1:8765"    # set from --port in main()
PAYWALL_START = False             # set by --paywall-start: new users start on the paywall onboarding


class ApiError(Exception):
    """Answered as the app's ResponseData envelope with data null and the message in error."""

    def __init__(self, message, http=400):
        super().__init__(message)
        self.message, self.http = message, http


class Plain:
    """A body sent as-is (no envelope), for the calls the API marks plain."""

    def __init__(self, value):
        self.value = value


# ---------------------------------------------------------------- helpers

def h(*parts):
    """Stable hash of the parts, so computed answers are the same for the same input."""
    return int(hashlib.md5("|".join(str(p) for p in parts).encode("utf-8")).hexdigest(), 16)


def today():
    return datetime.datetime.utcnow().date()


def parse_date(s):
    if not isinstance(s, str):
        return None
    for fmt in ("%d.%m.%Y", "%d.%m.%y", "%Y-%m-%d"):
        try:
            return datetime.datetime.strptime(s.strip(), fmt).date()
        except ValueError:
            pass
    return None


def fmt_date(d):
    return d.strftime("%d.%m.%Y") if d else None


def gender_of(value):
    """'M'/'F' from what the app sends ("M", "F", "male", 1/0 ...); None for unknown or false."""
    if isinstance(value, bool) or value is None:
        return None
    v = str(value).strip().upper()
    if v in ("M", "MALE", "0", "MAN", "BOY"):
        return "M"
    if v in ("F", "FEMALE", "1", "WOMAN", "GIRL"):
        return "F"
    return None


def zodiac(d):
    """Index into ASTRO['signs'] (Aries first) for a date."""
    md = (d.month, d.day)
    starts = [(3, 21), (4, 20), (5, 21), (6, 21), (7, 23), (8, 23), (9, 23), (10, 23), (11, 22), (12, 22), (1, 20), (2, 19)]
    best = None
    for i, s in enumerate(starts):
        if md >= s and (best is None or s >= starts[best]):
            best = i
    return best if best is not None else 9  # 1..19 January: Capricorn


def patronymic(father_name, gender):
    """Russian patronymic for a child from the father's given name (plain rules)."""
    n = (father_name or "").strip()
    if not n or n == "name":
        return ""
    special = {"Илья": ("Ильич", "Ильинична"), "Лев": ("Львович", "Львовна"), "Пётр": ("Петрович", "Петровна"),
               "Павел": ("Павлович", "Павловна"), "Никита": ("Никитич", "Никитична"), "Фома": ("Фомич", "Фоминична")}
    if n in special:
        m, f = special[n]
    elif n[-1] in "йь":
        m, f = n[:-1] + "евич", n[:-1] + "евна"
    elif n[-1] in "ая":
        m, f = n[:-1] + "ич", n[:-1] + "ична"
    else:
        m, f = n + "ович", n + "овна"
    return f if gender == "F" else m


# ---------------------------------------------------------------- media made in code

def png(rgb, size=64):
    raw = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))


def wav(freq=440.0, seconds=1.5, rate=16000):
    n = int(seconds * rate)
    fade = rate // 20
    frames = bytearray()
    for i in range(n):
        env = min(1.0, i / fade, (n - i) / fade)
        frames += struct.pack("<h", int(9000 * env * math.sin(2 * math.pi * freq * i / rate)))
    return (b"RIFF" + struct.pack("<I", 36 + len(frames)) + b"WAVEfmt " + struct.pack("<IHHIIHH", 16, 1, 1, rate, rate * 2, 2, 16)
            + b"data" + struct.pack("<I", len(frames)) + bytes(frames))


def colour(key):
    v = h("colour", key)
    return (120 + v % 120, 120 + (v >> 8) % 120, 120 + (v >> 16) % 120)


def media(kind, name):
    return "%s/media/%s/%s" % (BASE, kind, name)


def speech(text):
    text = (text or "").strip()[:500] or "..."
    exe = shutil.which("espeak-ng")
    if exe:
        try:
            out = subprocess.run([exe, "--stdout", "-v", "ru", text], capture_output=True, timeout=20).stdout
            if out.startswith(b"RIFF"):
                return out
        except (OSError, subprocess.SubprocessError):
            pass
    return wav(300 + h("tts", text) % 300, min(3.0, 0.5 + len(text) * 0.05))


# ---------------------------------------------------------------- storage

class Store:
    def __init__(self, data_dir):
        self.path = os.path.join(data_dir, "state.json") if data_dir else None
        self.lock = threading.RLock()
        self.state = {"users": {}, "tokens": {}, "links": {}, "next_user": 1, "next_note": 1}
        if self.path and os.path.exists(self.path):
            with open(self.path, encoding="utf-8") as f:
                self.state = json.load(f)

    def save(self):
        if not self.path:
            return
        tmp = self.path + ".tmp"
        with open(tmp, "w", encoding="utf-8") as f:
            json.dump(self.state, f, ensure_ascii=False, indent=1)
        os.replace(tmp, self.path)

    def new_user(self, language):
        uid = str(self.state["next_user"])
        self.state["next_user"] += 1
        self.state["users"][uid] = {
            "id": int(uid), "language": language, "created": datetime.datetime.utcnow().isoformat() + "Z",
            "family": {"mother": None, "father": None, "child": None},
            "liked": [], "disliked": [], "swipes": {}, "astro": [], "attempts": {},
            "achievements": [], "feedback": [], "notes": [], "promo_tried": [], "firebase_token": None,
            "partner": None, "link_code": None, "accounts": {}, "payments": []}
        token = secrets.token_hex(24)
        self.state["tokens"][token] = uid
        return uid, token

    def user_by_token(self, token):
        uid = self.state["tokens"].get(token)
        return self.state["users"].get(uid) if uid else None

    def user(self, uid):
        return self.state["users"].get(str(uid)) if uid is not None else None


STORE = None


# ---------------------------------------------------------------- name views

def stats(n):
    v = h("stats", n["name"])
    return [1 + (v >> (8 * i)) % 10 for i in range(6)]   # out of 10, as the trait rows show them


def description(n):
    traits = ", ".join(TRAITS[t - 1].lower() for t in n["traits"])
    origin = NATIONALITIES.get(n["nationality_id"], "").lower()[:-2] + "ого"   # "Греческое" -> "греческого"
    return "%s — имя %s происхождения, означает «%s». Его носителям приписывают такие черты: %s." % (
        n["name"], origin, n["meaning"], traits)


def name_days(n):
    v = h("days", n["name"])
    start = datetime.date(2001, 1, 1)
    days = sorted({(start + datetime.timedelta(days=(v >> (9 * i)) % 365)) for i in range(2)})
    return [d.strftime("%d.%m") for d in days]


def child_of(user):
    return user["family"].get("child") or {}


def father_of(user):
    f = user["family"].get("father")
    return f if isinstance(f, dict) else None


def general_dto(user, n):
    luck, intellect, calm, genial, courage, persist = stats(n)
    liked = n["id"] in user["liked"]
    father = father_of(user)
    return {"id": n["id"], "name": n["name"], "luck": luck, "intellect": intellect, "isFavourite": liked,
            "description": description(n), "popularity": n["popularity"], "diminutive_names": n["diminutives"],
            "name_days": name_days(n), "famous_people": n["famous"], "calmness": calm, "geniality": genial,
            "courage": courage, "persistence": persist,
            "patronymic": patronymic(father and father.get("name"), n["gender"]),
            "gender": n["gender"], "is_liked": liked}


def astro_sign_for(user):
    fam = user["family"]
    for d in ((fam.get("child") or {}).get("date_of_birth"), (fam.get("mother") or {}).get("date_of_birth")):
        dd = parse_date(d)
        if dd:
            return zodiac(dd)
    return zodiac(today())


def astro_dto(user, n, sign=None, kind="full"):
    """NameResponseDto / NameInListDto / DailyNameResponseDto fields for a name."""
    s = ASTRO["signs"][astro_sign_for(user) if sign is None else sign]
    v = h("astro", n["name"], s["name"])
    pers = ASTRO["personalities"][v % len(ASTRO["personalities"])]
    weaks = ASTRO["weaks"]
    father = father_of(user)
    last = (child_of(user).get("last_name") or "")
    last = "" if last == "surname" else last
    full = " ".join(x for x in (n["name"], patronymic(father and father.get("name"), n["gender"]), last) if x)
    nums = [1 + (v >> (7 * i)) % 10 for i in range(6)]   # scores out of 10, as the cards show them
    d = {"id": n["id"], "name": n["name"],
         "properties": [
             {"title": "Значение имени", "value": n["meaning"]},
             {"title": "Происхождение", "value": NATIONALITIES.get(n["nationality_id"], "неизвестно")},
             {"title": "Особенности характера", "value": ", ".join(TRAITS[t - 1] for t in n["traits"])},
             {"title": "Астрологические символики", "value": "%s, стихия %s, талисман %s" % (s["name"], s["element"], s["mascot"])},
             {"title": "Судьба", "value": ASTRO["destiny"][v % len(ASTRO["destiny"])]}],
         "mascot": s["mascot"], "mascotColor": s["color"], "elementFengShui": s["element"],
         "personalityType": s["type"], "temperament": s["temperament"], "luckNumber": s["number"],
         "health": nums[0], "willpower": nums[1], "luck": nums[2], "talent": nums[3], "success": nums[4], "creation": nums[5],
         "personality": {"title": pers["title"], "value": pers["value"],
                         "image_path": media("img", "personality-%d.png" % (v % len(ASTRO["personalities"])))},
         "traits": {"strengths": [TRAITS[t - 1] for t in n["traits"]],
                    "weaks": [weaks[v % len(weaks)], weaks[(v // 7 + 1 + v % len(weaks)) % len(weaks)]]}}
    if kind in ("full", "list"):
        d["full_name"] = full
    return d


def find_name(text):
    t = (text or "").strip().lower().replace("ё", "е")
    for n in NAMES:
        if n["name"].lower().replace("ё", "е") == t:
            return n
    return None


def adhoc_name(text, gender):
    """A name that is not in the data: described plainly, still the same answer for the same input."""
    name = (text or "").strip()[:40].capitalize()
    v = h("adhoc", name)
    return {"id": 0, "name": name, "gender": gender or "M", "nationality_id": 0,
            "meaning": "значение этого имени в справочнике не найдено", "diminutives": [], "popularity": 0,
            "traits": sorted({v % 15 + 1, (v >> 8) % 15 + 1, (v >> 16) % 15 + 1}), "famous": []}


# ---------------------------------------------------------------- handlers: auth and user flags

def register(user, body, q):
    lang = str(body.get("language") or "")
    uid, token = STORE.new_user(lang)
    return {"access_token": token, "token_type": "Bearer", "expires_in": TOKEN_TTL, "is_new": True}, uid


def sign_in(user, key, token_of_request):
    """Google/VK sign-in: the first sign-in binds the account to this user; later ones return its token."""
    owner = STORE.state.setdefault("accounts", {}).get(key)
    if owner is None or owner == str(user["id"]):
        STORE.state["accounts"][key] = str(user["id"])
        token = token_of_request
    else:
        token = next(t for t, u in STORE.state["tokens"].items() if u == owner)
    return {"access_token": token, "token": token, "isActiveSubs": False, "isContent": False}


def auth_google(user, body, q, token):
    gmail = (body.get("gmail") or "").strip().lower()
    if not gmail:
        raise ApiError("no gmail provided")
    return sign_in(user, "google:" + gmail, token)


def vk_auth(user, body, q, token):
    vk = (body.get("vk_token") or "").strip()
    if not vk:
        raise ApiError("no vk token provided")
    return sign_in(user, "vk:" + (body.get("email") or vk), token)


def flash_call(user, body, q):
    phone = "".join(ch for ch in str(body.get("phone") or "") if ch.isdigit())
    if len(phone) < 10:
        raise ApiError("incorrect phone number")
    call_id = "%08d" % (h("call", phone, len(user.setdefault("calls", []))) % 10 ** 8)
    user["calls"].append({"phone": phone, "ucallerId": call_id})
    return {"ucallerId": call_id}


def repeat_flash_call(user, body, q):
    call_id = str(body.get("ucallerId") or "")
    if not any(c["ucallerId"] == call_id for c in user.get("calls", [])):
        raise ApiError("unknown call id")
    return {"ucallerId": call_id}


def firebase_token(user, body, q):
    user["firebase_token"] = body.get("firebaseToken")
    return {"success": True}


def subscription(user, body, q):
    return {"isSub": False, "isContent": False}


def feedback(user, body, q):
    msg = (body.get("message") or "").strip()
    if not msg:
        raise ApiError("empty feedback")
    user["feedback"].append({"name": body.get("name"), "message": msg, "at": datetime.datetime.utcnow().isoformat() + "Z"})
    return {"success": True}


# ---------------------------------------------------------------- family and partners

def person(d):
    if not isinstance(d, dict):
        raise ApiError("incorrect data")
    dob = d.get("date_of_birth")
    return {"name": d.get("name"), "last_name": d.get("last_name"),
            "date_of_birth": fmt_date(parse_date(dob)) if parse_date(dob) else None}


def child(d):
    if not isinstance(d, dict):
        raise ApiError("incorrect data")
    dob = parse_date(d.get("date_of_birth"))
    return {"last_name": d.get("last_name") or d.get("name"), "date_of_birth": fmt_date(dob),
            "gender": gender_of(d.get("gender"))}


def get_family(user, body, q):
    fam = user["family"]
    out = {}
    if fam.get("mother"):
        out["mother"] = fam["mother"]
    if isinstance(fam.get("father"), dict):
        out["father"] = fam["father"]
    if fam.get("child"):
        c = dict(fam["child"])
        father = father_of(user)
        c["patronymic"] = patronymic(father and father.get("name"), c.get("gender"))
        out["child"] = c
    return out


def save_family(user, body, q):
    if body.get("mother") is not None:
        user["family"]["mother"] = person(body["mother"])
    if isinstance(body.get("father"), dict):
        user["family"]["father"] = person(body["father"])
    if body.get("child") is not None:
        user["family"]["child"] = child(body["child"])
    return {"success": True}


def save_mother(user, body, q):
    user["family"]["mother"] = person(body.get("mother"))
    return {"success": True}


def save_father(user, body, q):
    user["family"]["father"] = person(body.get("father"))
    return {"success": True}


def save_father_none(user, body, q):
    user["family"]["father"] = False
    return {"success": True}


def save_baby(user, body, q):
    user["family"]["child"] = child(body.get("child"))
    return {"success": True}


def generate_link(user, body, q):
    code = user.get("link_code")
    if not code:
        alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while True:
            code = "".join(secrets.choice(alphabet) for _ in range(8))
            if code not in STORE.state["links"]:
                break
        user["link_code"] = code
        STORE.state["links"][code] = str(user["id"])
    return {"url_link": "%s/invite/%s" % (BASE, code)}


def link_accounts(user, body, q):
    code = str(body.get("link_code") or "").strip().upper()
    owner = STORE.user(STORE.state["links"].get(code))
    if owner is None or owner["id"] == user["id"]:
        raise ApiError("link does not exist")
    for u in (owner, user):
        old = STORE.user(u.get("partner"))
        if old is not None and old.get("partner") == u["id"]:
            old["partner"] = None
    owner["partner"], user["partner"] = user["id"], owner["id"]
    for u in (owner, user):
        if 6 not in u["achievements"]:
            u["achievements"].append(6)
    return {"success": True}


# ---------------------------------------------------------------- general names: swipes, favourites, matches

def swipes_today(user):
    return user["swipes"].get(today().isoformat(), 0)


def all_general_names(user, body, q):
    if swipes_today(user) >= FREE_SWIPES:
        raise ApiError("name limit")
    g = child_of(user).get("gender")
    seen = set(user["liked"]) | set(user["disliked"])
    pool = [n for n in NAMES if n["id"] not in seen and (g is None or n["gender"] == g)]
    partner = STORE.user(user.get("partner"))
    partner_likes = set(partner["liked"]) if partner else set()
    # names the partner liked come first, so matches can happen; the rest in a per-user fixed order
    pool.sort(key=lambda n: (n["id"] not in partner_likes, h("deck", user["id"], n["id"])))
    if g is None:   # no baby gender: alternate boys' and girls' names
        boys = [n for n in pool if n["gender"] == "M"]
        girls = [n for n in pool if n["gender"] == "F"]
        pool = [x for pair in zip(girls, boys) for x in pair] + girls[len(boys):] + boys[len(girls):]
    if not pool:
        raise ApiError("no available names")
    return {"names": [general_dto(user, n) for n in pool[:DECK_SIZE]]}


def like_general(user, body, q):
    nid = body.get("id")
    if isinstance(nid, int) and nid < 0:   # the app's own quest cards (negative ids) are not names
        return {"success": True, "match": False}
    if nid not in NAME_BY_ID:
        raise ApiError("name not found", 404)
    if swipes_today(user) >= FREE_SWIPES:
        raise ApiError("name limit")
    user["swipes"][today().isoformat()] = swipes_today(user) + 1
    like = bool(body.get("isLike"))
    mine, other = (user["liked"], user["disliked"]) if like else (user["disliked"], user["liked"])
    if nid in other:
        other.remove(nid)
    if nid not in mine:
        mine.append(nid)
    partner = STORE.user(user.get("partner"))
    return {"success": True, "match": bool(like and partner and nid in partner["liked"])}


def unlike_general(user, body, q):
    nid = body.get("id")
    if nid in user["liked"]:
        user["liked"].remove(nid)
    if nid not in user["disliked"] and nid in NAME_BY_ID:
        user["disliked"].append(nid)
    return {"success": True}


def favourite_general(user, body, q):
    return {"names": [general_dto(user, NAME_BY_ID[i]) for i in user["liked"] if i in NAME_BY_ID]}


def matches(user, body, q):
    partner = STORE.user(user.get("partner"))
    if partner is None:
        raise ApiError("no partner")
    both = [i for i in user["liked"] if i in set(partner["liked"]) and i in NAME_BY_ID]
    return {"names": [general_dto(user, NAME_BY_ID[i]) for i in both]}


# ---------------------------------------------------------------- library names

def library_names(user, body, q):
    try:
        page = max(1, int(q.get("page", "1")))
    except ValueError:
        raise ApiError("incorrect page")
    pool = list(NAMES)
    search = (body.get("search_chars") or "").strip().lower().replace("ё", "е")
    if search:
        pool = [n for n in pool if n["name"].lower().replace("ё", "е").startswith(search)]
    g = gender_of(body.get("gender"))
    if g:
        pool = [n for n in pool if n["gender"] == g]
    traits = set(body.get("trait_ids") or [])
    if traits:
        pool = [n for n in pool if traits & set(n["traits"])]
    nats = set(body.get("nationality_ids") or [])
    if nats:
        pool = [n for n in pool if n["nationality_id"] in nats]

    def direction(key):
        v = str(body.get(key) or "").lower()
        return v if v in ("asc", "desc") else None
    if body.get("sort_random"):
        random.Random(h("random", user["id"], today())).shuffle(pool)
    elif direction("sort_alphabet"):
        pool.sort(key=lambda n: n["name"].replace("ё", "е"), reverse=direction("sort_alphabet") == "desc")
    elif direction("sort_popularity"):
        pool.sort(key=lambda n: (n["popularity"], -n["id"]), reverse=direction("sort_popularity") == "desc")
    elif direction("sort_name_length"):
        pool.sort(key=lambda n: (len(n["name"]), n["name"]), reverse=direction("sort_name_length") == "desc")
    chunk = pool[(page - 1) * PAGE_SIZE: page * PAGE_SIZE]
    return {"names": [{"id": n["id"], "name": n["name"]} for n in chunk], "total": len(pool), "page": page}


def nationalities(user, body, q):
    return Plain({"names": [{"id": i, "name": v} for i, v in sorted(NATIONALITIES.items())]})


def name_by_id(user, body, q):
    n = NAME_BY_ID.get(body.get("name_id"))
    if n is None:
        raise ApiError("name not found", 404)
    return general_dto(user, n)


def library_like(user, body, q):
    nid = body.get("id")
    if nid not in NAME_BY_ID:
        raise ApiError("name not found", 404)
    if nid in user["liked"]:
        raise ApiError("Лайк уже поставлен")
    if nid in user["disliked"]:
        user["disliked"].remove(nid)
    user["liked"].append(nid)
    return {"success": True}


# ---------------------------------------------------------------- astro names, destiny, AI, daily, horoscope

def attempts_left(user):
    return max(0, FREE_ASTRO_ATTEMPTS - user["attempts"].get(today().isoformat(), 0))


def next_astro(user, body, q):
    fam = user["family"]
    if not fam.get("child"):
        raise ApiError("no child")
    if not fam.get("mother"):
        raise ApiError("no mother info")
    if attempts_left(user) <= 0:
        raise ApiError("no available attempts")
    g = fam["child"].get("gender")
    have = {a["id"] for a in user["astro"]}
    pool = [n for n in NAMES if n["id"] not in have and (g is None or n["gender"] == g)]
    if not pool:
        raise ApiError("no available names")
    seed = (fam["mother"].get("date_of_birth"), fam["child"].get("date_of_birth"), g)
    n = min(pool, key=lambda n: h("astro-pick", seed, n["id"]))
    user["attempts"][today().isoformat()] = user["attempts"].get(today().isoformat(), 0) + 1
    user["astro"].append({"id": n["id"], "favourite": False})
    if 2 not in user["achievements"]:
        user["achievements"].append(2)
    d = astro_dto(user, n)
    d["attempts_left"] = attempts_left(user)
    return d


def all_astro(user, body, q):
    out = []
    for a in user["astro"]:
        d = astro_dto(user, NAME_BY_ID[a["id"]], kind="list")
        d["favourite"] = a["favourite"]
        out.append(d)
    return out


def like_astro(user, body, q):
    nid = body.get("id")
    for a in user["astro"]:
        if a["id"] == nid:
            a["favourite"] = not a["favourite"]
            return {"success": True, "favourite": a["favourite"]}
    n = NAME_BY_ID.get(nid)
    if n is None:
        raise ApiError("name not found", 404)
    user["astro"].append({"id": nid, "favourite": True})   # e.g. the daily name, liked from its card
    return {"success": True, "favourite": True}


def daily_name(user, body, q):
    g = child_of(user).get("gender")
    pool = [n for n in NAMES if g is None or n["gender"] == g]
    n = min(pool, key=lambda n: h("daily", today(), n["id"]))
    return astro_dto(user, n, kind="daily")


def destiny(user, body, q):
    text = body.get("name")
    if not (text or "").strip():
        raise ApiError("no name provided")
    g = gender_of(body.get("gender"))
    n = find_name(text) or adhoc_name(text, g)
    d = astro_dto(user, n)
    d["attempts_left"] = attempts_left(user)
    return d


def ai_names(user, body, q):
    desc = (body.get("description") or "").lower().replace("ё", "е")
    if not desc.strip():
        raise ApiError("empty description")
    g = gender_of(body.get("gender"))
    words = [w[:5] for w in "".join(c if c.isalpha() else " " for c in desc).split() if len(w) >= 3]

    def score(n):
        text = (n["meaning"] + " " + " ".join(TRAITS[t - 1] for t in n["traits"])).lower().replace("ё", "е")
        return sum(3 for w in words if w in text)
    pool = [n for n in NAMES if g is None or n["gender"] == g]
    pool.sort(key=lambda n: (-score(n), h("ai", desc, n["id"])))
    out = []
    for n in pool[:5]:
        d = astro_dto(user, n)
        d["attempts_left"] = attempts_left(user)
        out.append(d)
    return {"existing_names": out}


def horoscope(user, who):
    p = user["family"].get(who)
    if not isinstance(p, dict):
        raise ApiError("no mother info" if who == "mother" else "no father info")
    dob = parse_date(p.get("date_of_birth"))
    if dob is None:
        raise ApiError("Unfortunately mothers birthday is not filled" if who == "mother" else "no father info")
    si = zodiac(dob)
    s = ASTRO["signs"][si]
    v = h("horo", si, today())
    nums = [str(1 + (v >> (7 * i)) % 10) for i in range(6)]   # out of 10, as HoroscopeFragment shows them
    return {"name": p.get("name"), "dayOfBirth": fmt_date(dob),
            "characteristics": {"zodiac": s["name"], "mascot": s["mascot"], "mascotColor": s["color"],
                                "elementFengShui": s["element"], "personalityType": s["type"],
                                "temperament": s["temperament"], "luckNumber": str(s["number"])},
            "characterTraits": dict(zip(("health", "willpower", "talent", "success", "luck", "creativity"), nums)),
            "properties": [{"title": "Гороскоп на %s" % today().strftime("%d.%m.%Y"), "value": ASTRO["days"][v % len(ASTRO["days"])]},
                           {"title": "Характер", "value": s["text"]}]}


# ---------------------------------------------------------------- attempts, subscriptions, payments

def attempts(user, body, q):
    return {"count": attempts_left(user)}


def next_attempt_time(user, body, q):
    now = datetime.datetime.utcnow()
    midnight = datetime.datetime.combine(now.date() + datetime.timedelta(days=1), datetime.time())
    return Plain(int((midnight - now).total_seconds()) if attempts_left(user) == 0 else 0)


def promo_code(user, body, q):
    code = str(body.get("code") or "").strip()
    if not code:
        raise ApiError("no code provided!")
    user["promo_tried"].append({"code": code, "at": datetime.datetime.utcnow().isoformat() + "Z"})
    raise ApiError("this promo code does not exist")


def payment(user, body, q):
    user["payments"].append({k: v for k, v in body.items() if "token" not in k})
    raise ApiError("payments are not available on this server")


# ---------------------------------------------------------------- content

def music_dto(m):
    return {"name": m["name"], "description": m["description"], "image_url": media("img", "music-%d.png" % m["id"]),
            "music_url": media("audio", "music-%d.wav" % m["id"]), "duration": "0:%02d" % m["seconds"],
            "distribution_form": "free" if m["free"] else "paid"}


def category_dto(c):
    return {"name": c["name"], "image_url": media("img", "affirmations-%d.png" % c["id"]), "is_paid": c["free"],
            "content_recipient_type": c["recipient"],
            "product": {"id": c["id"], "added_count": "", "price": 0 if c["free"] else 149}}


def gossip_dto(g, with_text=False):
    return {"id": g["id"], "name": g["name"], "image_url": media("img", "superstition-%d.png" % g["id"]),
            "is_paid": g["free"], "distribution_form": "free" if g["free"] else "paid",
            "description": g["description"] if with_text else None}


def all_content(user, body, q):
    return {"music": [music_dto(m) for m in CONTENT["music"]],
            "affirmations": [category_dto(c) for c in CONTENT["affirmation_categories"]],
            "superstition": [gossip_dto(g) for g in CONTENT["superstitions"]]}


def affirmations(user, body, q):
    c = AFF_CATS.get(body.get("id"))
    if c is None:
        raise ApiError("category not found", 404)
    if not c["free"]:
        raise ApiError("subscription required")
    return [{"name": c["name"], "text": t} for t in c["texts"]]


def daily_affirmation(user, body, q):
    texts = [(c["name"], t) for c in CONTENT["affirmation_categories"] if c["free"] for t in c["texts"]]
    name, text = texts[h("aff", today()) % len(texts)]
    return {"name": name, "text": text}


def gossips(user, body, q):
    return [gossip_dto(g) for g in CONTENT["superstitions"]]


def gossip_by_id(user, body, q):
    g = GOSSIPS.get(body.get("id"))
    if g is None:
        raise ApiError("superstition not found", 404)
    if not g["free"]:
        raise ApiError("subscription required")
    return Plain(gossip_dto(g, True))


def prediction(user, body, q):
    return Plain({"prediction": ASTRO["days"][h("prediction", user["id"], today()) % len(ASTRO["days"])]})


# ---------------------------------------------------------------- achievements, journal

def achievements(user, body, q):
    return {"achievements": [dict(a, isGet=a["id"] in user["achievements"]) for a in ACHIEVEMENTS]}


def add_achievement(user, body, q):
    aid = body.get("achievement_id")
    if aid not in {a["id"] for a in ACHIEVEMENTS}:
        raise ApiError("achievement not found", 404)
    if aid not in user["achievements"]:
        user["achievements"].append(aid)
    return {"success": True}


def create_note(user, body, q):
    if not (body.get("title") or body.get("description")):
        raise ApiError("empty note")
    now = datetime.datetime.utcnow().isoformat() + "Z"
    note = {"id": STORE.state["next_note"], "user_id": user["id"], "title": body.get("title"),
            "description": body.get("description"), "id_category": body.get("id_category"),
            "date": body.get("date") or fmt_date(today()), "created_at": now, "updated_at": now}
    STORE.state["next_note"] += 1
    user["notes"].append(note)
    return note


def notes(user, body, q):
    return {"pregnancy_notes": user["notes"]}


def pregnancy_start(user, body, q):
    dob = parse_date(child_of(user).get("date_of_birth"))
    start = dob - datetime.timedelta(days=280) if dob and dob > today() else None
    return {"pregnancy_start_date": fmt_date(start)}


def const(value):
    return lambda user, body, q: value


# ---------------------------------------------------------------- routing

ROUTES = {
    ("POST", "auth/register"): register,
    ("POST", "auth/google"): auth_google,
    ("POST", "auth/vk"): vk_auth,
    ("POST", "auth/flash-call"): flash_call,
    ("POST", "auth/flash-call/repeat"): repeat_flash_call,
    ("POST", "user/firebase-token"): firebase_token,
    ("GET", "user/subscription"): subscription,
    ("GET", "user/paywall-start"): lambda u, b, q: PAYWALL_START,
    ("GET", "user/screens-name"): const({"paywallName": "default", "subscriptionName": "default"}),
    ("GET", "user/show-trial"): const({"isTrial": False}),
    ("GET", "user/show-trial-end"): const({"isShowTrialEnd": False}),
    ("GET", "user/review-dialog"): lambda u, b, q: {"isShowDialog": len(u["liked"]) >= 5 and not u["feedback"]},
    ("GET", "user/selects"): lambda u, b, q: {"isUserSelect": bool(u["family"].get("child"))},
    ("GET", "user/survey"): const({"isSurvey": False, "link": ""}),
    ("POST", "feedback"): feedback,
    ("GET", "family"): get_family,
    ("POST", "family"): save_family,
    ("POST", "family/mother"): save_mother,
    ("POST", "family/father"): save_father,
    ("POST", "family/father/none"): save_father_none,
    ("POST", "family/child"): save_baby,
    ("GET", "family/link"): generate_link,
    ("POST", "family/link"): link_accounts,
    ("GET", "names/general"): all_general_names,
    ("POST", "names/general/like"): like_general,
    ("POST", "names/general/unlike"): unlike_general,
    ("GET", "names/general/favorites"): favourite_general,
    ("GET", "names/general/matches"): matches,
    ("POST", "names/library"): library_names,
    ("GET", "names/nationalities"): nationalities,
    ("POST", "names/by-id"): name_by_id,
    ("POST", "names/library/like"): library_like,
    ("GET", "names/astro/next"): next_astro,
    ("GET", "names/astro"): all_astro,
    ("POST", "names/astro/like"): like_astro,
    ("GET", "names/daily"): daily_name,
    ("POST", "names/destiny"): destiny,
    ("POST", "names/ai"): ai_names,
    ("GET", "horoscope/mother"): lambda u, b, q: horoscope(u, "mother"),
    ("GET", "horoscope/father"): lambda u, b, q: horoscope(u, "father"),
    ("GET", "attempts"): attempts,
    ("GET", "attempts/next-time"): next_attempt_time,
    ("POST", "subscription/update"): const({"success": False}),
    ("POST", "promo-code"): promo_code,
    ("POST", "pay/billing"): payment,
    ("POST", "pay/kassa"): payment,
    ("POST", "pay/kassa/subscription"): payment,
    ("POST", "pay/kassa/content-subscription"): payment,
    ("POST", "pay/kassa/daily-subscription"): payment,
    ("POST", "pay/billing/subscription"): payment,
    ("GET", "content"): all_content,
    ("POST", "affirmations/by-category"): affirmations,
    ("GET", "affirmations/daily"): daily_affirmation,
    ("GET", "gossips"): gossips,
    ("POST", "gossips/by-id"): gossip_by_id,
    ("GET", "predictions/random"): prediction,
    ("GET", "achievements"): achievements,
    ("POST", "achievements"): add_achievement,
    ("POST", "pregnancy/notes"): create_note,
    ("GET", "pregnancy/notes"): notes,
    ("GET", "pregnancy/start-date"): pregnancy_start,
}
NEEDS_TOKEN = {auth_google, vk_auth}     # handlers that also get the caller's token


def envelope(data, status=200, error=""):
    return {"data": data, "code": status, "status": status, "error": error}


class Handler(BaseHTTPRequestHandler):
    server_version = "BabyScopeStandIn/1.0"
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):   # the one-line log below replaces the default one
        pass

    def log(self, status, who):
        print("%s %s %s user=%s -> %d" % (datetime.datetime.utcnow().strftime("%H:%M:%S"), self.command,
                                           self.path, who or "-", status), flush=True)

    def send(self, status, body, ctype="application/json; charset=utf-8", who=None):
        if not isinstance(body, bytes):
            body = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)
        self.log(status, who)

    def do_GET(self):
        self.handle_any()

    def do_POST(self):
        self.handle_any()

    def do_HEAD(self):
        self.handle_any()

    def read_body(self):
        n = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(n) if n > 0 else b""

    def handle_any(self):
        url = urllib.parse.urlsplit(self.path)
        path = url.path.strip("/")
        if path.startswith("api/v1/"):
            path = path[len("api/v1/"):]
        q = {k: v[-1] for k, v in urllib.parse.parse_qs(url.query).items()}
        raw = self.read_body()
        try:
            if "synthesize" in path:
                form = urllib.parse.parse_qs(raw.decode("utf-8", "replace"))
                text = (form.get("text") or q.get("text") and [q["text"]] or [""])[-1]
                return self.send(200, speech(text), "audio/wav")
            if path.startswith("media/"):
                return self.media(path[len("media/"):])
            if path.startswith("invite/"):
                code = path[len("invite/"):]
                page = "<html><body><p>Код приглашения: <b>%s</b></p></body></html>" % urllib.parse.quote(code)
                return self.send(200, page.encode("utf-8"), "text/html; charset=utf-8")
            method = "GET" if self.command == "HEAD" else self.command
            fn = ROUTES.get((method, path))
            if fn is None:
                return self.send(404, envelope(None, 404, "not found"))
            try:
                body = json.loads(raw.decode("utf-8")) if raw.strip() else {}
            except ValueError:
                return self.send(400, envelope(None, 400, "incorrect json"))
            if not isinstance(body, dict):
                body = {}
            with STORE.lock:
                if fn is register:
                    data, uid = register(None, body, q)
                    STORE.save()
                    return self.send(200, envelope(data), who=uid)
                auth = self.headers.get("Authorization") or ""
                token = auth[7:].strip() if auth.startswith("Bearer ") else ""
                user = STORE.user_by_token(token) if token else None
                if user is None:
                    return self.send(401, envelope(None, 401, "Unauthenticated"))
                try:
                    data = fn(user, body, q, token) if fn in NEEDS_TOKEN else fn(user, body, q)
                except ApiError as e:
                    STORE.save()
                    return self.send(e.http, envelope(None, e.http, e.message), who=user["id"])
                STORE.save()   # some GETs change state too (astro attempts, the invite code)
            if isinstance(data, Plain):
                return self.send(200, data.value, who=user["id"])
            return self.send(200, envelope(data), who=user["id"])
        except (BrokenPipeError, ConnectionResetError):
            pass
        except Exception as e:   # keep serving; report the failure in the envelope
            import traceback
            traceback.print_exc()
            self.send(500, envelope(None, 500, "server error: %s" % e))

    def media(self, rest):
        kind, _, name = rest.partition("/")
        stem = name.rsplit(".", 1)[0]
        if kind == "img" or kind == "avatar":
            rgb = colour(stem)
            if kind == "avatar":
                av = {str(a["id"]): a for a in CONTENT["avatars"]}.get(stem)
                rgb = tuple(av["color"]) if av else rgb
            return self.send(200, png(rgb), "image/png")
        if kind == "audio":
            m = {"music-%d" % x["id"]: x for x in CONTENT["music"]}.get(stem)
            return self.send(200, wav(m["hz"], m["seconds"]) if m else wav(), "audio/wav")
        return self.send(404, envelope(None, 404, "not found"))


def main():
    global STORE, BASE, PAYWALL_START
    ap = argparse.ArgumentParser(description="Stand-in for the baby_scope app's server (127.0.0.1 only).")
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--data-dir", default=None, help="where state.json is kept (default: in memory only)")
    ap.add_argument("--paywall-start", action="store_true", help="user/paywall-start answers true")
    args = ap.parse_args()
    PAYWALL_START = args.paywall_start
    if args.data_dir:
        os.makedirs(args.data_dir, exist_ok=True)
    STORE = Store(args.data_dir)
    BASE = "http://127.0.0.1:%d" % args.port
    srv = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("baby_scope stand-in server on %s/ (data: %s, %d names)" % (
        BASE, os.path.abspath(args.data_dir) if args.data_dir else "memory", len(NAMES)), flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        srv.server_close()


if __name__ == "__main__":
    main()
