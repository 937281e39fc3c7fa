#!/usr/bin/env python3
"""Points the shortened names of media and ads SDK classes at their real names, in the files given.

For each name of scripts/sdk-media-names.tsv: an import of the short name becomes an import of the
real class (a nested class is imported itself, or its outer class for a name as plain as Factory
or Builder; an import that the file already has goes), the simple name in code becomes the real
one, and a qualified use becomes the real qualified name. Only the lines that name a short name
change; comment lines are left alone. Members under short names that the table's comment rows
describe are mended by hand.

Usage: scripts/sdk-media-names.py FILE...
"""
import os, re, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
names = []
for line in open(os.path.join(top, "scripts", "sdk-media-names.tsv")):
    if line.strip() and not line.startswith("#"):
        short, real = line.split()
        names.append((short, real))


def split(real):
    # What is imported, and the name in code: a nested class is imported itself, but one with a
    # name as plain as Factory or Builder goes by its outer class.
    parts = real.split(".")
    if parts[-1] in ("Factory", "Builder") and parts[-2][:1].isupper():
        return ".".join(parts[:-1]), ".".join(parts[-2:])
    return real, parts[-1]


for path in sys.argv[1:]:
    src = open(path).read()
    kotlin = path.endswith(".kt")
    end = "" if kotlin else ";"
    lines = src.split("\n")
    imported = {}
    for short, real in names:
        outer, simple = split(real)
        imp = "import " + short + end
        if imp in lines:
            imported[short.rsplit(".", 1)[1]] = simple
            at = lines.index(imp)
            if "import " + outer + end in lines:
                del lines[at]
            else:
                lines[at] = "import " + outer + end
    out = []
    for line in lines:
        if line.startswith("import ") or line.lstrip().startswith(("//", "*", "/*")):
            out.append(line)
            continue
        for short, real in names:
            outer, simple = split(real)
            line = re.sub(r"(?<![\w.])" + re.escape(short) + r"\b", real, line)
        for short, simple in imported.items():
            line = re.sub(r"(?<![\w.])" + re.escape(short) + r"\b", simple, line)
        out.append(line)
    new = "\n".join(out)
    if new != src:
        open(path, "w").write(new)
