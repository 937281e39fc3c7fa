#!/usr/bin/env python3
"""Lists the files of not-built.txt that would now compile with the rest of the build.

It builds every file of src/main/java (and stubs/): the Kotlin step through the project's own
Maven build, then the Java files with javac directly; it drops the files that a compiler reports an
error in, and builds again until no error is left; what is left of not-built.txt then compiles.
With --cascade, to save rounds, a Java file that names a dropped class is dropped with it at
first, and once all is clean those files are tried again on their own merits; a cycle of files
that only compile together is then left out, so by default each round drops only the files with
errors.

Usage: scripts/buildable.py [--write] [--all] [--cascade]
  --write  rewrite not-built.txt to hold just the files that still do not compile
  --all    also write each failing file's errors to target/buildable-errors.txt
"""
import collections, os, re, shutil, subprocess, sys, tempfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
target = os.path.join(top, "target")
build_src = os.path.join(target, "build-src")
kt_classes = os.path.join(target, "buildable-kotlin")
java_out = os.path.join(target, "buildable-java")
every = sorted(os.path.relpath(os.path.join(d, f), top)
               for d, _, fs in os.walk("src/main/java") for f in fs if f.endswith((".java", ".kt")))
listed = [l.strip() for l in open("not-built.txt") if l.strip()]
listed_set = set(listed)
reasons = collections.defaultdict(list)
KT = re.compile(r"^\[ERROR\] (?:e: )?file://(\S+?\.kt):(\d+):(\d+) (.*)$")
JV = re.compile(r"^(\S+?\.java):(\d+): error: (.*)$")


def log(msg):
    print(msg, file=sys.stderr, flush=True)


def source_of(path):
    rel = os.path.relpath(os.path.abspath(path), build_src)
    for cand in (os.path.join("src/main/java", rel), os.path.join("stubs", rel)):
        if os.path.exists(cand):
            return cand
    return rel


def built_path(src):
    rel = src[len("src/main/java/"):] if src.startswith("src/main/java/") else src[len("stubs/"):]
    return os.path.join(build_src, rel)


def kotlin(out):
    """Runs the build's Kotlin step; returns the files with errors."""
    with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as f:
        f.write("\n".join(sorted(out)) + "\n")
        name = f.name
    r = subprocess.run(["mvn", "-B", "-o", "compile", "-Dmaven.main.skip=true", "-Dnot.built=" + name],
                       capture_output=True, text=True)
    os.unlink(name)
    bad = set()
    for line in r.stdout.splitlines():
        m = KT.match(line)
        if m:
            src = source_of(m.group(1))
            bad.add(src)
            reasons[src].append(m.group(4))
    if r.returncode != 0 and not bad:
        sys.stderr.write(r.stdout[-5000:])
        sys.exit("the build failed with no error in a source file")
    if not bad:
        shutil.rmtree(kt_classes, ignore_errors=True)
        shutil.copytree(os.path.join(target, "classes"), kt_classes)
    return bad


def classpath():
    cp = os.path.join(target, "buildable-cp.txt")
    if not os.path.exists(cp) or os.path.getmtime(cp) < os.path.getmtime("pom.xml"):
        subprocess.run(["mvn", "-B", "-o", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp,
                        "-Dmdep.includeScope=compile"], check=True, capture_output=True)
    return open(cp).read().strip() + os.pathsep + kt_classes


def javac(files):
    """Compiles the Java files against the Kotlin classes; returns the files with errors."""
    shutil.rmtree(java_out, ignore_errors=True)
    os.makedirs(java_out)
    with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as f:
        f.write("\n".join(built_path(s) for s in files) + "\n")
        f.write(os.path.join(build_src, "com/obrezo/app/R.java") + "\n")
        name = f.name
    r = subprocess.run(["javac", "-proc:none", "-nowarn", "-XDshould-stop.ifError=FLOW", "-Xmaxerrs", "100000", "--release", "17",
                        "-encoding", "UTF-8", "-d", java_out, "-cp", classpath(), "@" + name],
                       capture_output=True, text=True)
    os.unlink(name)
    bad = set()
    src = None
    for line in r.stderr.splitlines():
        m = JV.match(line)
        if m:
            src = source_of(m.group(1))
            bad.add(src)
            reasons[src].append(m.group(3))
        elif src and line.lstrip().startswith("symbol:"):
            reasons[src][-1] += " " + " ".join(line.split()[1:])
    if r.returncode != 0 and not bad:
        sys.stderr.write(r.stderr[-5000:])
        sys.exit("javac failed with no error in a source file")
    return bad


def declared(src):
    """(package, top-level name) of a Java file."""
    text = open(src, errors="replace").read()
    m = re.search(r"^\s*package\s+([\w.]+)\s*;", text, re.M)
    return (m.group(1) if m else ""), os.path.basename(src)[:-5]


java_text = {}


def names_any(src, dropped):
    """True when a Java file imports or, in the same package, names a dropped class."""
    if src not in java_text:
        text = open(src, errors="replace").read()
        text = re.sub(r"/\*.*?\*/|//[^\n]*|\"(?:\\.|[^\"\\])*\"", " ", text, flags=re.S)
        m = re.search(r"^\s*package\s+([\w.]+)\s*;", text, re.M)
        java_text[src] = (m.group(1) if m else "", set(re.findall(r"[\w.$]+", text)))
    pkg, words = java_text[src]
    for dpkg, dname in dropped:
        if (dpkg + "." + dname) in words or (dpkg == pkg and dname in words):
            return True
    return False


def converge(out, cascade):
    """Drops files until the Kotlin step and javac are clean; returns the cascade-dropped files."""
    guessed = set()
    while True:
        bad = kotlin(out)
        if bad:
            check_stubs(bad)
            out |= bad
            log(f"kotlin: {len(bad)} dropped, {len(out)} out")
            continue
        java_changed = False
        while True:
            files = [s for s in every if s.endswith(".java") and s not in out]
            files += [os.path.join(d, f) for d, _, fs in os.walk("stubs") for f in fs if f.endswith(".java")]
            bad = javac(files)
            if not bad:
                break
            check_stubs(bad)
            out |= bad
            java_changed = True
            more = set()
            if cascade:
                dropped = {declared(b) for b in bad if b.endswith(".java")}
                frontier = dropped
                while frontier:
                    new = {s for s in files if s not in out and s not in more and s.endswith(".java")
                           and s.startswith("src/") and names_any(s, frontier)}
                    more |= new
                    frontier = {declared(s) for s in new}
                out |= more
                guessed |= more
            log(f"javac: {len(bad)} dropped (+{len(more)} naming them), {len(out)} out" + (f": {min(bad)}: {reasons[min(bad)][:2]}" if len(bad) < 3 else ""))
        if not java_changed:
            return guessed


def check_stubs(bad):
    stubs = sorted(b for b in bad if b.startswith("stubs/"))
    if stubs:
        print("errors in stand-ins:")
        for s in stubs:
            print(s, *reasons[s][:5], sep="\n    ")
        sys.exit(1)


out = set()
guessed = converge(out, "--cascade" in sys.argv)
while guessed:
    # the files dropped for naming a dropped class are tried again on their own merits
    out -= guessed
    log(f"trying again {len(guessed)} files dropped with the classes they name")
    guessed = converge(out, False)

now = sorted(f for f in listed if f not in out)
broken = sorted(f for f in out if f not in listed_set)
for f in now:
    print(f)
if broken:
    print("built before, fail now:", *broken, sep="\n  ", file=sys.stderr)
if "--all" in sys.argv:
    with open("target/buildable-errors.txt", "w") as f:
        for src in sorted(out):
            f.write(src + "\n" + "".join("    " + r + "\n" for r in reasons[src][-20:]))
if "--write" in sys.argv:
    with open("not-built.txt", "w") as f:
        f.write("".join(p + "\n" for p in every if p in out))
