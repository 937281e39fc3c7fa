#!/usr/bin/env python3
"""Points the first commit's files at the real names of scripts/androidx-core-names.tsv.

Each change stays on its line: import lines, qualified uses, uses of the imported simple name, and
the shortened static members the table names. Usage: scripts/apply-names.py [table]
"""
import os, re, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
table = sys.argv[1] if len(sys.argv) > 1 else os.path.join(top, "scripts", "androidx-core-names.tsv")
rows = []
for line in open(table):
    if not line.strip() or line.startswith("#"):
        continue
    parts = line.rstrip("\n").split("\t")
    old, new = parts[0], parts[1]
    members = dict(m.split(">") for m in parts[2].split(",")) if len(parts) > 2 and parts[2] else {}
    rows.append((old, new, members))

# "Old#member" rows: a member of a merged class that belongs to another real class.
moved = {}
for old, new, members in rows:
    if "#" in old:
        base, member = old.split("#")
        moved.setdefault(base, []).append((member, new, members[member]))
rows = [r for r in rows if "#" not in r[0]]

IMPORT = re.compile(r"^(\s*import\s+)([\w.]+)(\s*;?\s*)$")


def apply(path):
    text = open(path, encoding="utf-8").read()
    lines = text.split("\n")
    imports = {}
    for i, l in enumerate(lines):
        m = IMPORT.match(l)
        if m:
            imports[m.group(2)] = i
    declared = set(re.findall(r"\b(?:class|interface|object|enum)\s+(\w+)", text))
    imported_simple = {name.split(".")[-1]: name for name in imports}
    changed = False
    for old, new, members in rows:
        simple_old, simple_new = old.split(".")[-1], new.split(".")[-1]
        has_import = old in imports
        if not has_import and not re.search(r"(?<![\w.])" + re.escape(old) + r"\b", text):
            continue
        # The real simple name is free unless another class of that name is imported or declared.
        clash = (imported_simple.get(simple_new, new) != new and simple_new != simple_old) or \
            (simple_new in declared)
        use = new if clash else simple_new
        for i, l in enumerate(lines):
            m = IMPORT.match(l)
            if m:
                if m.group(2) == old:
                    if clash:
                        continue
                    lines[i] = m.group(1) + new + m.group(3)
                continue
            n = l
            for member, real_class, real_member in moved.get(old, []):
                n = re.sub(r"(?<![\w.])(?:" + re.escape(old) + "|" + (re.escape(simple_old) if has_import else "(?!x)x") +
                           r")\." + member + r"\(", real_class + "." + real_member + "(", n)
            n = re.sub(r"(?<![\w.])" + re.escape(old) + r"\b", new, n)
            if has_import:
                n = re.sub(r"(?<![\w.$\"])\b" + re.escape(simple_old) + r"\b(?!\s*=)", use, n) if simple_old != simple_new else n
            for member, real_member in members.items():
                n = re.sub(r"(?<![\w.])(" + re.escape(use) + "|" + re.escape(new) + r")\." + member + r"\(",
                           lambda mm: mm.group(1) + "." + real_member + "(", n)
            if n != l:
                lines[i] = n
        changed = True
    if changed:
        out = "\n".join(lines)
        if out != text:
            open(path, "w", encoding="utf-8").write(out)
            return True
    return False


count = 0
for d, _, fs in os.walk(os.path.join(top, "src", "main", "java")):
    for f in fs:
        if f.endswith((".java", ".kt")):
            if apply(os.path.join(d, f)):
                count += 1
print(count, "files changed")
