#!/usr/bin/env python3
"""Points the first commit's callers of library classes under other names at the real classes.

The one mapping is scripts/library-names.tsv: old name, real name, one pair a line.
  pkg.Old                 pkg.Real                a class under another name
  pkg.Real#old            pkg.Real#real           a member under a shortened name; the left side
                                                  names the real class (or an old name of it) and
                                                  the rule holds wherever that class is used
  pkg.Real#old()          pkg.Real#real           the same for a method where a field shares
                                                  the short name
  pkg.Real#old            pkg.Real#real()         a field read that is a call of the real class
  !src/main/java/F.java   pkg.Old                 in that file the old name means another class:
                                                  the row for pkg.Old is not applied there

It rewrites import lines and qualified uses to the real name, renames the simple name on the
using lines, and names a shortened static member by its real name. Where the real simple name
is already taken in a file (another import, a class of the file or of its package), the using
lines take the qualified real name and the old import line goes. Strings and comments are left
alone. Every change stays on its own line.

A member that is called on a value rather than on the class needs the value's type, which the
compiler knows: with --errors, the "cannot find symbol" errors of a whole-tree javac run (every
file of src/main/java and stubs/, the list ignored, -Xmaxerrs high, its output in a file) name the
member and the type, and the member takes its real name there; run it again after each change of
the table, as one fix can uncover the next. A real member written "name()" in the table replaces
a field read of the short name with that call. The same errors name the overriding methods that
kept a short name ("does not override abstract method"), and the suspend lambdas whose raw
FunctionN or Continuation<Unit> types Java refuses beside the real SuspendLambda.

Calls that the short form made with the defaults' mask (launch, joinToString, indexOf, ...) take
the real member's arguments (see CALLS).

Usage: scripts/library-names.py [files...]     (default: every file of src/main/java)
       scripts/library-names.py --errors target/javac.txt
"""
import os, re, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)

classes = {}        # old fqn -> real fqn
members = {}        # (class as the left side names it, old member) -> real member
moved = {}          # (old class, old member) -> the real class, for a member that the shipped code
                    # filed in a class of several libraries (Java callers only)
elsewhere = {}      # file -> old names that mean another class there ("!file<TAB>old" rows)
for line in open("scripts/library-names.tsv", encoding="utf-8"):
    line = line.rstrip("\n")
    if not line.strip() or line.startswith("#"):
        continue
    old, new = line.split("\t")[:2]
    if old.startswith("!"):
        elsewhere.setdefault(old[1:], set()).add(new)
        continue
    if "#" in old:
        oc, om = old.split("#")
        nc, nm = new.split("#")
        members[(oc, om)] = nm
        if nc != oc:
            moved[(oc, om)] = nc
    else:
        classes[old] = new

IDENT = r"[A-Za-z_$][\w$]*"


def mask(text):
    """The text with strings, characters and comments blanked, so that only code is matched."""
    out = list(text)
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith("//", i):
            j = text.find("\n", i)
            j = n if j < 0 else j
        elif text.startswith("/*", i):
            j = text.find("*/", i + 2)
            j = n if j < 0 else j + 2
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
        elif c in "\"'":
            j = i + 1
            while j < n and text[j] != c and text[j] != "\n":
                j += 2 if text[j] == "\\" else 1
            j = min(j + 1, n)
        else:
            i += 1
            continue
        for k in range(i, j):
            if out[k] != "\n":
                out[k] = " "
        i = j
    return "".join(out)


def package_types(path):
    d = os.path.dirname(path)
    return {os.path.splitext(f)[0] for f in os.listdir(d) if f.endswith((".java", ".kt"))}


def simple(fqn):
    return fqn.rsplit(".", 1)[-1]


def split_args(text, open_paren):
    """Offsets of the argument spans of the call whose '(' is at open_paren, and of its ')'."""
    depth, start, spans = 0, open_paren + 1, []
    i = open_paren
    while i < len(text):
        c = text[i]
        if c in "([{":
            depth += 1
        elif c in ")]}":
            depth -= 1
            if depth == 0:
                spans.append((start, i))
                return spans, i
        elif c == "," and depth == 1:
            spans.append((start, i))
            start = i + 1
        i += 1
    return None, None


def rewrite(path):
    global JAVA
    text = open(path, encoding="utf-8").read()
    kotlin = path.endswith(".kt")
    JAVA = not kotlin
    m = mask(text)
    imports = {}     # simple name -> fqn, as the file imports it
    import_lines = []
    for im in re.finditer(r"^import\s+(static\s+)?([\w.$]+)(\s+as\s+\w+)?\s*;?[ \t]*$", m, re.M):
        import_lines.append(im)
        if not im.group(1) and not im.group(3):
            imports[simple(im.group(2))] = im.group(2)
    declared = set(re.findall(r"\b(?:class|interface|enum|object)\s+(" + IDENT + ")", m))
    pkg_types = package_types(path)
    edits = []       # (start, end, replacement)
    owner_at = {}    # start of a class token -> the old name it stood for

    used = {}        # old fqn -> how the file names the real class afterwards
    for im in import_lines:
        fq = im.group(2)
        static = im.group(1)
        if static:
            owner, mem = fq.rsplit(".", 1)
            if owner in classes:
                real = classes[owner]
                mem = members.get((owner, mem)) or members.get((real, mem)) or mem
                edits.append((im.start(2), im.end(2), real + "." + mem))
            continue
        if fq not in classes:
            continue
        real = classes[fq]
        so, sn = simple(fq), simple(real)
        other = imports.get(sn)
        taken = ((other not in (None, real, fq) and classes.get(other) != real)
                 or (sn != so and (sn in declared or sn in pkg_types)))
        if taken:
            used[fq] = (so, real)
            # the import would clash: the using lines name the class in full instead
            line_end = text.find("\n", im.start())
            edits.append((im.start(), line_end + 1, ""))
        else:
            used[fq] = (so, sn)
            edits.append((im.start(2), im.end(2), real))
    # qualified uses of an old name anywhere in the code
    for old, real in classes.items():
        if old.find(".") < 0 or old not in m:
            continue
        for q in re.finditer(r"(?<![\w$.])" + re.escape(old) + r"(?![\w$])", m):
            if any(s <= q.start() < e for s, e, _ in edits):
                continue
            sn = simple(real)
            name = sn if imports.get(sn) in (real, old) and used.get(old, (None, sn))[1] == sn else real
            if simple(old) in imports and imports[simple(old)] != old:
                name = real
            edits.append((q.start(), q.end(), name))
            owner_at[q.start()] = old
    # simple names of imported old names on the using lines
    for fq, (so, name) in used.items():
        if so == name:
            continue
        for t in re.finditer(r"(?<![\w$.])" + re.escape(so) + r"(?![\w$])", m):
            if any(s <= t.start() < e for s, e, _ in edits):
                continue
            if re.match(r"\s*\(", m[t.end():]) and not re.search(r"(new|@)\s*$", m[:t.start()][-8:]):
                continue   # a method of the same name, not the class
            edits.append((t.start(), t.end(), name))
            owner_at[t.start()] = fq
    # simple names that stay the same still name a member that may be shortened
    for fq, (so, name) in used.items():
        if so != name:
            continue
        for t in re.finditer(r"(?<![\w$.])" + re.escape(so) + r"(?=\s*\.)", m):
            if not any(s <= t.start() < e for s, e, _ in edits):
                edits.append((t.start(), t.end(), so))
                owner_at[t.start()] = fq

    for s, e, name in list(edits):
        old = owner_at.get(s)
        if old:
            edits.extend(member_edits(text, m, e, old))
    new = apply(text, edits + rename_members(text, m, edits))
    return drop_moved_imports(new), text


def drop_moved_imports(text):
    # the import of a grab-bag class goes once no use of it is left
    grab = {c for c, _ in moved if c not in classes}
    m = mask(text)
    for im in reversed(list(re.finditer(r"^import\s+([\w.$]+)\s*;?[ \t]*\n", m, re.M))):
        if im.group(1) in grab and not re.search(r"(?<![\w$.])" + re.escape(simple(im.group(1))) + r"(?![\w$])",
                                                  m[:im.start()] + m[im.end():]):
            text = text[:im.start()] + text[im.end():]
    return text


def member_edits(text, m, end, old, start=None):
    """The edits that name the member used right after the class token ending at end."""
    q = re.match(r"\s*\.\s*(" + IDENT + ")", m[end:])
    if not q:
        return []
    real = classes.get(old, old)
    mem = q.group(1)
    if (old, mem) in moved and old not in classes:
        return moved_edits(text, m, start, end, q, moved[(old, mem)], members[(old, mem)])
    call = re.match(r"\s*\(", m[end + q.end():])
    new = (call and (members.get((old, mem + "()")) or members.get((real, mem + "()")))
           or members.get((old, mem)) or members.get((real, mem)))
    if not new or (call and new.endswith("()")):
        return []
    s, e = end + q.start(1), end + q.end(1)
    out = [(s, e, new)] if new != mem else []
    fix = CALLS.get((real, mem)) or CALLS.get((real, new))
    if fix:
        p = m.find("(", e)
        if p >= 0 and not m[e:p].strip():
            spans, close = split_args(m, p)
            if spans:
                out.extend(fix(text, spans, close))
    return out


def moved_edits(text, m, start, end, q, real, new):
    # A grab-bag class of the shipped code: the class token takes the real class, or, for a
    # member of the first argument ("Continuation#resumeWith"), the call takes that receiver.
    if start is None or not JAVA:
        return []
    s, e = end + q.start(1), end + q.end(1)
    if real in RECEIVERS:
        p = m.find("(", e)
        if p < 0 or m[e:p].strip():
            return []
        spans, close = split_args(m, p)
        if not spans or len(spans) < 1:
            return []
        recv = text[spans[0][0]:spans[0][1]].strip()
        if not re.match(r"^[\w$.]+$", recv):
            recv = "(" + recv + ")"
        rest = ", ".join(text[a:b].strip() for a, b in spans[1:])
        return [(start, close + 1, recv + "." + new + "(" + rest + ")")]
    return [(start, end, real), (s, e, new)]


# Real classes whose moved members are called on the first argument.
RECEIVERS = {"kotlin.coroutines.Continuation"}
JAVA = True


def apply(text, edits):
    for s, e, r in sorted(edits, reverse=True):
        text = text[:s] + r + text[e:]
    return text


def rename_members(text, m, taken):
    """Edits naming shortened members of real classes that the file already names in full or imports."""
    imported = set(re.findall(r"^import\s+([\w.$]+)\s*;?[ \t]*$", m, re.M))
    edits = []
    reals = {c for c, _ in members if c not in classes}
    for real in reals:
        if real not in m and simple(real) not in m:
            continue
        names = [re.escape(real)] + ([re.escape(simple(real))] if real in imported else [])
        for q in re.finditer(r"(?<![\w$.])(?:" + "|".join(names) + r")(?![\w$])", m):
            if any(s <= q.start() < e for s, e, _ in taken):
                continue
            edits.extend(member_edits(text, m, q.end(), real, q.start()))
    return edits


# Calls whose shortened form also moved or defaulted arguments.
def swap_plus(text, spans, close):
    # the short form takes its two arguments the other way round: (value, prefix) for
    # stringPlus(prefix, value), (comparator, list) for sortedWith(list, comparator)
    if len(spans) != 2:
        return []
    (a0, a1), (b0, b1) = spans
    a, b = text[a0:a1], text[b0:b1]
    return [(a0, a1, a[:len(a) - len(a.lstrip())] + b.strip() + a[len(a.rstrip()):]),
            (b0, b1, b[:len(b) - len(b.lstrip())] + a.strip() + b[len(b.rstrip()):])]


def builder_defaults(text, spans, close):
    # launch(scope, context, start, block, mask), or launch$default with a marker after the mask:
    # the mask's bits mark the arguments left out
    if len(spans) == 6 and text[spans[5][0]:spans[5][1]].strip() == "null":
        spans = spans[:4] + [(spans[4][0], spans[5][1])]
        if not text[spans[4][0]:spans[4][1]].split(",")[0].strip().isdigit():
            return []
        bits = int(text[spans[4][0]:spans[4][1]].split(",")[0])
        return builder_edits(text, spans, bits)
    if len(spans) != 5:
        return []
    bits = text[spans[4][0]:spans[4][1]].strip()
    if not bits.isdigit():
        return []
    return builder_edits(text, spans, int(bits))


def builder_edits(text, spans, bits):
    edits = []
    if bits & 1:
        edits.append((spans[1][0], spans[1][1], re.sub(r"\S.*\S|\S", "kotlin.coroutines.EmptyCoroutineContext.INSTANCE",
                                                       text[spans[1][0]:spans[1][1]], flags=re.S)))
    if bits & 2:
        edits.append((spans[2][0], spans[2][1], re.sub(r"\S.*\S|\S", "kotlinx.coroutines.CoroutineStart.DEFAULT",
                                                       text[spans[2][0]:spans[2][1]], flags=re.S)))
    # the mask goes with the comma before it
    edits.append((spans[3][1], spans[4][1], ""))
    return edits


def drop_mask(text, spans, close):
    # a "$default" call: the arguments are all given, the mask (and the marker after it) go
    args = [text[a:b].strip() for a, b in spans]
    n = len(args)
    if n >= 2 and args[-1] == "null" and args[-2].isdigit():
        n -= 2
    elif args and args[-1].isdigit():
        n -= 1
    return [(spans[n - 1][1], spans[-1][1], "")] if 0 < n < len(args) else []


def add_false(count):
    # the short form leaves out ignoreCase, whose default is false
    def fix(text, spans, close):
        return [(spans[-1][1], spans[-1][1], ", false")] if len(spans) == count else []
    return fix


def join_defaults(text, spans, close):
    # joinToString(iterable, separator, prefix, postfix, transform, mask): the real member also
    # takes the limit and the truncation mark, and the mask's bits mark the arguments left out
    if len(spans) != 6:
        return []
    args = [text[a:b].strip() for a, b in spans]
    if not args[5].isdigit():
        return []
    bits = int(args[5])
    # bit n stands for the n-th parameter after the receiver: separator, prefix, postfix,
    # limit, truncated, transform
    sep = '", "' if bits & 1 else args[1]
    prefix = '""' if bits & 2 else args[2]
    postfix = '""' if bits & 4 else args[3]
    transform = "null" if bits & 32 else args[4]
    new = " " + ", ".join([sep, prefix, postfix, "-1", '"..."', transform])
    return [(spans[1][0], spans[5][1], new)]


CALLS = {
    ("kotlin.text.StringsKt", "contains"): add_false(2),
    ("kotlin.text.StringsKt", "replace"): add_false(3),
    ("kotlin.collections.CollectionsKt", "joinToString"): join_defaults,
    ("kotlin.text.StringsKt", "indexOf$default"): drop_mask,
    ("kotlin.collections.CollectionsKt", "w0"): swap_plus,
    ("kotlin.text.StringsKt", "indexOf"): lambda text, spans, close: drop_mask(text, spans, close) if len(spans) == 5 else [],
    ("kotlin.jvm.internal.Intrinsics", "l"): swap_plus,
    ("kotlinx.coroutines.BuildersKt", "launch"): builder_defaults,
    ("kotlinx.coroutines.BuildersKt", "async"): builder_defaults,
    ("kotlinx.coroutines.BuildersKt", "launch$default"): builder_defaults,
}


def javac_errors(path):
    """(file, line, source line, caret column, message, symbol, location) of each javac error."""
    lines = open(path, encoding="utf-8", errors="replace").read().split("\n")
    for line in lines:
        # Maven's form: the flow errors (unreported exceptions) show only once a file attributes
        e = re.match(r"^\[ERROR\] (\S+\.java):\[(\d+),(\d+)\] (.*)$", line)
        if e:
            f = re.sub(r"^.*/target/build-src/", "src/main/java/", e.group(1))
            yield f, int(e.group(2)), "", None, e.group(4), "", ""
    i = 0
    while i < len(lines):
        e = re.match(r"^(\S+\.java):(\d+): error: (.*)$", lines[i])
        if not e:
            i += 1
            continue
        j = i + 1
        while j < len(lines) and not re.match(r"^(\S+\.java:\d+: error:|\d+ errors?$)", lines[j]):
            j += 1
        rest = lines[i + 1:j]
        caret = next((k for k, x in enumerate(rest) if x.strip() == "^"), None)
        sym = next((x.split(":", 1)[1].strip() for x in rest if x.strip().startswith("symbol:")), "")
        loc = next((x.split(":", 1)[1].strip() for x in rest if x.strip().startswith("location:")), "")
        col = rest[caret].index("^") if caret else None
        yield e.group(1), int(e.group(2)), rest[0] if rest else "", col, e.group(3), sym, loc
        i = j


def real_named(simple_name, text, member=None):
    """The real class of the member rules that a file means by a simple name, from its imports."""
    cands = {c for c, m in members if c not in classes and simple(c) == simple_name
             and (member is None or m in (member, member + "()"))}
    if len(cands) > 1:
        cands = {c for c in cands if re.search(r"^import\s+" + re.escape(c) + r"\s*;", text, re.M)} or cands
    return next(iter(cands)) if len(cands) == 1 else None


def fix_from_errors(path):
    edits = {}
    for f, ln, src, col, msg, sym, loc in javac_errors(path):
        if not f.startswith("src/main/java/") or not os.path.exists(f):
            continue
        text = edits.setdefault(f, [open(f, encoding="utf-8").read(), []])[0]
        if msg.startswith("cannot find symbol") and col is not None:
            k = re.match(r"(method|variable) (" + IDENT + ")", sym)
            t = re.search(r"(?:of type|class|interface) ([\w.]+)", loc)
            if not k or not t:
                continue
            real = real_named(t.group(1).rsplit(".", 1)[-1], text, k.group(2))
            new = real and ((k.group(1) == "method" and members.get((real, k.group(2) + "()")))
                            or members.get((real, k.group(2))))
            if not new:
                continue
            if new.endswith("()") and k.group(1) == "method":
                continue
            if k.group(1) == "variable" and not new.endswith("()") and not re.match(r"^[A-Z_]+$|^\w+$", new):
                continue
            start = sum(len(x) + 1 for x in text.split("\n")[:ln - 1])
            # a select points at its dot; a call of an inherited member, at the name
            q = re.match(r"\.?\s*(" + re.escape(k.group(2)) + r")(?![\w$])", text[start + col:])
            if q:
                edits[f][1].append((start + col + q.start(1), start + col + q.end(1), new))
        if "cannot be inherited with different arguments" in msg:
            # A SuspendLambda is a Function<Object>; a raw FunctionN beside it is a raw Function,
            # which Java refuses. The real class's type arguments are all Object.
            start = sum(len(x) + 1 for x in text.split("\n")[:ln - 1])
            line = text[start:text.find("\n", start)]
            for q in re.finditer(r"\b(?:kotlin\.jvm\.functions\.)?Function(\d+)\b(?!\s*<)", line):
                if re.search(r"\b(implements|extends)\b", line[:q.start()]):
                    args = "<" + ", ".join(["Object"] * (int(q.group(1)) + 1)) + ">"
                    edits[f][1].append((start + q.end(), start + q.end(), args))
            # a raw Lambda beside a typed FunctionN: the Lambda takes the return type, Object
            for q in re.finditer(r"\bextends\s+(?:kotlin\.jvm\.internal\.)?Lambda\b(?!\s*<)", line):
                if re.search(r"\bFunction\d+\s*<", line):
                    edits[f][1].append((start + q.end(), start + q.end(), "<Object>"))
        if re.match(r"incompatible types: \S+ cannot be converted to Continuation<Unit>", msg):
            # create() of a SuspendLambda returns the lambda, a Continuation<Object>: the real
            # member's return type, erased, takes it
            for q in re.finditer(r"\bContinuation<Unit>(\s+create\s*\()", text):
                edits[f][1].append((q.start(), q.start(1), "Continuation"))
        if msg.startswith("unreported exception java.io.IOException"):
            # the real member that this method overrides declares IOException; the short form
            # dropped the clause
            start = sum(len(x) + 1 for x in text.split("\n")[:ln - 1])
            decls = list(re.finditer(r"\b(?:fromJson|toJson|intercept)\s*\([^)]*\)(\s*)\{", mask(text)[:start]))
            if decls and "throws" not in decls[-1].group(0):
                ioe = "IOException" if re.search(r"^import java\.io\.IOException;", text, re.M) else "java.io.IOException"
                edits[f][1].append((decls[-1].start(1), decls[-1].start(1), " throws " + ioe))
        o = re.search(r"does not override abstract method (" + IDENT + r")\(([^)]*)\) in ([\w.]+)", msg)
        if o:
            real = real_named(o.group(3).rsplit(".", 1)[-1], text) or o.group(3)
            arity = len([a for a in o.group(2).split(",") if a])
            for (c, old), new in members.items():
                if c != real or new != o.group(1):
                    continue
                m = mask(text)
                for d in re.finditer(r"(?:public|protected)\s[^;{}()=]*?\b(" + re.escape(old) + r")\s*\(([^)]*)\)\s*(?:throws[^{]*)?\{", m):
                    if len([a for a in d.group(2).split(",") if a.strip()]) == arity:
                        edits[f][1].append((d.start(1), d.end(1), new))
    changed = 0
    for f, (text, es) in edits.items():
        es = sorted(set(es))
        if es:
            open(f, "w", encoding="utf-8").write(apply(text, es))
            changed += 1
    print(f"{changed} files rewritten from the errors", file=sys.stderr)


def main():
    if sys.argv[1:2] == ["--errors"]:
        fix_from_errors(sys.argv[2])
        return
    paths = sys.argv[1:] or sorted(os.path.join(d, f) for d, _, fs in os.walk("src/main/java")
                                   for f in fs if f.endswith((".java", ".kt")))
    changed = 0
    for p in paths:
        kept = {old: classes.pop(old) for old in elsewhere.get(p, ()) if old in classes}
        new, _ = rewrite(p)
        classes.update(kept)
        if new != open(p, encoding="utf-8").read():
            open(p, "w", encoding="utf-8").write(new)
            changed += 1
    print(f"{changed} files rewritten", file=sys.stderr)


if __name__ == "__main__":
    main()
