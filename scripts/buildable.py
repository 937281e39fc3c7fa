#!/usr/bin/env python3
"""Lists the files of not-built.txt that would now compile with the rest of the build.

It builds every file of src/main/java (and stubs/) through the project's own Maven build, drops
the files that the Kotlin or the Java compiler reports an error in, and builds again until no
error is left; what is left of not-built.txt then compiles.

Usage: scripts/buildable.py [--write] [--all]
  --write  rewrite not-built.txt to hold just the files that still do not compile
  --all    also print the reasons, grouped by missing symbol, to target/buildable-errors.txt
"""
import collections, os, re, subprocess, sys, tempfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
build_src = os.path.join(top, "target", "build-src")
every = sorted(os.path.relpath(os.path.join(d, f), top)
               for d, _, fs in os.walk("src/main/java") for f in fs if f.endswith((".java", ".kt")))
listed = [l.strip() for l in open("not-built.txt") if l.strip()]
listed_set = set(listed)
out = set()          # files dropped so far
reasons = collections.defaultdict(list)
KT = re.compile(r"^\[ERROR\] (?:e: )?file://(\S+?\.kt):(\d+):(\d+) (.*)$")
JV = re.compile(r"^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)$")


def source_of(path):
    rel = os.path.relpath(path, build_src)
    for cand in (os.path.join("src/main/java", rel), os.path.join("stubs", rel)):
        if os.path.exists(cand):
            return cand
    return rel


def build():
    with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as f:
        f.write("\n".join(sorted(out)) + "\n")
        name = f.name
    r = subprocess.run(["mvn", "-B", "-o", "compile", "-Dnot.built=" + name],
                       capture_output=True, text=True)
    os.unlink(name)
    bad = set()
    for line in r.stdout.splitlines():
        m = KT.match(line) or JV.match(line)
        if m:
            src = source_of(m.group(1))
            bad.add(src)
            reasons[src].append(m.group(4))
    if r.returncode != 0 and not bad:
        sys.stderr.write(r.stdout[-5000:])
        sys.exit("the build failed with no error in a source file")
    return bad


rounds = 0
while True:
    rounds += 1
    bad = build()
    if not bad:
        break
    stubs = sorted(b for b in bad if b.startswith("stubs/"))
    if stubs:
        print("errors in stand-ins:", *stubs, sep="\n  ")
        for s in stubs:
            print(s, *reasons[s][:5], sep="\n    ")
        sys.exit(1)
    for b in bad:
        reasons[b] = reasons[b][-20:]
    out |= bad
    print(f"round {rounds}: {len(bad)} files dropped, {len(out)} out", file=sys.stderr)

now = sorted(f for f in listed if f not in out)
broken = sorted(f for f in out if f not in listed_set)
for f in now:
    print(f)
if broken:
    print("built before, fail now:", *broken, sep="\n  ", file=sys.stderr)
if "--all" in sys.argv:
    with open("target/buildable-errors.txt", "w") as f:
        for src in sorted(out):
            f.write(src + "\n" + "".join("    " + r + "\n" for r in reasons[src][:20]))
if "--write" in sys.argv:
    with open("not-built.txt", "w") as f:
        f.write("".join(p + "\n" for p in every if p in out))
