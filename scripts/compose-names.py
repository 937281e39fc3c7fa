#!/usr/bin/env python3
"""scripts/library-names.py with the table scripts/compose-names.tsv: the same rules and usage.

Compose names in a table of their own. Rows whose real side is a Java
call shape (a getter of a Kotlin object or companion, "INSTANCE.", "Companion.", "()") are how Java
reads a Kotlin property; Kotlin files take the property as it is, so those rows are left out for
them.
"""
import os, sys, tempfile

here = os.path.dirname(os.path.abspath(__file__))
main = os.path.join(here, "library-names.py")
table = os.path.join(here, "compose-names.tsv")


def run(table_path, args):
    source = open(main, encoding="utf-8").read().replace('"scripts/library-names.tsv"', repr(table_path))
    sys.argv = [main] + args
    exec(compile(source, main, "exec"), {"__name__": "__main__", "__file__": main})


def kotlin_table():
    rows = []
    for line in open(table, encoding="utf-8"):
        parts = line.rstrip("\n").split("\t")
        if len(parts) >= 2 and not line.startswith("#"):
            real = parts[1].split("#", 1)[-1] if "#" in parts[1] else ""
            if real.endswith("()") or real.startswith(("INSTANCE", "Companion")):
                continue
        rows.append(line)
    handle, path = tempfile.mkstemp(suffix=".tsv")
    with os.fdopen(handle, "w", encoding="utf-8") as out:
        out.writelines(rows)
    return path


args = sys.argv[1:]
if args[:1] == ["--errors"]:
    run(table, args)
else:
    paths = args or sorted(os.path.join(d, f) for d, _, fs in os.walk(os.path.join(os.path.dirname(here), "src/main/java"))
                           for f in fs if f.endswith((".java", ".kt")))
    java = [p for p in paths if p.endswith(".java")]
    kotlin = [p for p in paths if p.endswith(".kt")]
    if java:
        run(table, java)
    if kotlin:
        path = kotlin_table()
        try:
            run(path, kotlin)
        finally:
            os.unlink(path)
