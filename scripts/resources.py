#!/usr/bin/env python3
"""Writes the resources that the first commit's files use, from the files themselves.

The files name resources two ways: `R.<type>.<name>` and bare numbers (2131166458 is 0x7f0704fa,
type byte 0x07 a dimen). Every number keeps its value through res/values/public.xml, under a name
taken from its use (the variable it lands in, the view whose text it sets, the class that inflates
it) or, where the use shows nothing better, `<type>_<hex>`. Layouts and menus hold the views and
items that the files inflating them look up, in the types the code casts them to; a view whose class
is neither Android's nor in the build (src/main/java less not-built.txt, stubs/) is left out until
it is, so that inflating never fails on a missing class. Run it again after stand-ins arrive.

Hand-written resources are kept: res/layout/activity_main.xml and anything listed in KEEP.

Usage: scripts/resources.py [--report]
  --report  print the views left out for want of their class, by layout
"""
import collections, os, re, shutil, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
SRC = "src/main/java"
RES = "src/main/res"

TYPES = {0x04: "attr", 0x05: "bool", 0x06: "color", 0x07: "dimen", 0x08: "drawable", 0x09: "font",
         0x0b: "id", 0x0c: "integer", 0x0e: "layout", 0x10: "menu", 0x13: "plurals", 0x15: "string",
         0x16: "style"}
# Hand-written files the script does not overwrite.
KEEP = set()
# Layouts that no file inflates by number or name but that a file's lookups need: the start screen's
# content (inflated by the activity's initializer as R.layout.activity_main).
FILE_TARGETS = {"src/main/java/com/obrezo/app/ui/MainActivity.java": {"activity_main"}}
# Views that belong to one layout only, though the file that inflates it looks up others.
LAYOUT_ONLY = {"toolbar_centered": {"toolbar"}}

# A name chosen by hand where the use is clearer to a reader than to the patterns below.
NAMES = {
    0x7f0e0177: "toolbar_centered",
    0x7f0e0184: "activity_web_view",
    0x7f0704fa: "toolbar_centered_title_margin",
    0x7f040006: "actionBarSize",
    0x7f05000b: "is_tablet",
    0x7f050017: "is_landscape",
    0x7f050016: "shows_always_collapsed",
    0x7f05001a: "feature_flags_enabled",
    0x7f0c0003: "expanded_player_columns",
    0x7f0c0007: "channel_grid_columns",
    0x7f0c0047: "playlist_grid_columns",
    0x7f090000: "lato_black",
    0x7f09000b: "lato_extra_bold",
    0x7f09000c: "lato_medium",
    0x7f09000d: "lato_bold",
    0x7f090013: "source_sans_pro_medium",
    0x7f090014: "source_sans_pro_bold",
    0x7f090017: "roboto_extra_bold",
    0x7f090018: "roboto_bold",
    0x7f13001e: "sleep_timer_amount",
    0x7f13001f: "unit_minutes",
    0x7f130020: "unit_hours",
    0x7f130021: "unit_days",
    0x7f130022: "unit_weeks",
    0x7f130023: "unit_seconds",
    0x7f130024: "unit_months",
    0x7f130025: "unit_years",
}

# ---------------------------------------------------------------- reading the sources
not_built = set(l.strip() for l in open("not-built.txt") if l.strip())
files = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith((".java", ".kt")):
            p = os.path.join(d, f)
            files[p] = open(p, encoding="utf-8", errors="replace").read()

# Files that import R's nested classes (`import com.obrezo.app.R.string`) name resources as `string.x`:
# read them as R.string.x.
for p, text in files.items():
    for t in re.findall(r"^import com\.obrezo\.app\.R\.(\w+)\s*;?$", text, re.M):
        head, body = files[p].split("\n", 1)
        files[p] = head + "\n" + re.sub(r"(?<![\w.])" + t + r"\.(?=[a-z]\w*)", "R." + t + ".", body)

NUM = re.compile(r"(?<![\w.])(21[34]\d{7})(?![\w.])")
NAMED = re.compile(r"(?<![\w.])(?:[\w.]*\.)?R\.(\w+)\.(\w+)")
ANDROID_NAMED = re.compile(r"android\.R\.\w+\.\w+")

num_uses = collections.defaultdict(list)     # value -> [(path, line)]
named_uses = collections.defaultdict(list)   # (type, name) -> [(path, line)]
for p, text in files.items():
    for idx, line in enumerate(text.split("\n")):
        for m in NUM.finditer(line):
            v = int(m.group(1))
            if (v >> 24) == 0x7f and ((v >> 16) & 0xff) in TYPES:
                num_uses[v].append((p, line, idx))
        clean = ANDROID_NAMED.sub("", line)
        for m in NAMED.finditer(clean):
            full = m.group(0)
            if full.startswith("android.") or m.group(1) not in TYPES.values() and m.group(1) not in (
                    "array", "raw", "xml", "anim", "navigation", "mipmap", "styleable"):
                continue
            named_uses[(m.group(1), m.group(2))].append((p, line))


def type_of(v):
    return TYPES[(v >> 16) & 0xff]


def snake(s):
    s = re.sub(r"([a-z0-9])([A-Z])", r"\1_\2", s)
    s = re.sub(r"([A-Z]+)([A-Z][a-z])", r"\1_\2", s)
    return re.sub(r"_+", "_", s).strip("_").lower()


def cls(path):
    return os.path.splitext(os.path.basename(path))[0]


GENERIC = re.compile(r"^(i\d*|j\d*|z\d*|id|it|res|resId|\w*[mM]issing\w*|str\w?\d*|string\d*|text\d*|"
                     r"message\w*|title\w*|view\d*|inflate\d*|[a-z]+(Layout|View|Button|Bar|Compat|Text)\d*|"
                     r"childResId|viewId|destinationId|containerId|\w*Res|\w*ResId|drawable\d*|color\d*|"
                     r"dimensionPixelSize\d*|layout|dialog|builder|rootView|root|p\d|obj\d*|num\d*|"
                     r"charSequence\d*|string\w*|unit\w*|index|icon|image|label|result|value|x|y|strF\d*|"
                     r"findItem\d*|item\d*|menuItem|placeholder|description|subtitle|name|url|integer|"
                     r"typedArray|typedValue|theme|context|args|buttonText\w*|bundle|arguments|action\w*|"
                     r"first|second|third|fourth|fifth|sixth|[a-z]\w*\d)$")


def lhs_var(line, lit):
    pos = line.find(lit)
    head = line[:pos]
    if re.search(r"(intArrayOf|listOf|arrayOf|new int\[\]\s*\{|new Integer\[\]\s*\{|Integer\.valueOf)\(?[^=]*$", head):
        return None
    best = None
    for m in re.finditer(r"([A-Za-z_]\w*)\s*(?<![=!<>+\-*/])=(?!=)", head):
        best = m.group(1)
    return best


def receiver(line, lit):
    m = re.search(r"([A-Za-z_]\w*)\s*\.\s*(setText|setImageResource|setBackgroundResource|setTitle|"
                  r"setContentDescription|setHint|setImageDrawable)\s*\([^;]*" + lit, line)
    return (m.group(1), m.group(2)) if m else (None, None)


def args_after(line, lit):
    """The number of arguments that follow the literal in its call, or None."""
    pos = line.find(lit) + len(lit)
    depth, n, i, seen = 0, 0, pos, False
    rest = line[pos:]
    if not rest.lstrip().startswith(","):
        return 0
    m = re.match(r"\s*,\s*(?:new Object\[\]\s*\{|arrayOf\(|new Object\[\]\{)", rest)
    if m:
        body = rest[m.end():]
        depth, n = 0, 1
        for ch in body:
            if ch in "([{":
                depth += 1
            elif ch in ")]}":
                if depth == 0:
                    break
                depth -= 1
            elif ch == "," and depth == 0:
                n += 1
        return n
    depth, n = 0, 0
    for ch in rest:
        if ch in "([{":
            depth += 1
        elif ch in ")]}":
            if depth == 0:
                break
            depth -= 1
        elif ch == "," and depth == 0:
            n += 1
    return n


# ---------------------------------------------------------------- names
names = {}            # value -> name
taken = collections.defaultdict(set)
for (t, n) in named_uses:
    taken[t].add(n)
named_taken = {t: set(s) for t, s in taken.items()}


JAVA_WORDS = set("""abstract assert boolean break byte case catch char class const continue default do double else
enum extends final finally float for goto if implements import instanceof int interface long native new package
private protected public return short static strictfp super switch synchronized this throw throws transient try
void volatile while true false null""".split())


def claim(t, base, v):
    base = re.sub(r"\W", "_", base)
    if base in JAVA_WORDS:
        base += "_" + t
    if not base or not re.match(r"[A-Za-z]", base):
        base = "%s_%08x" % (t, v)
    if t == "id" and base in named_taken.get("id", ()):  # the same view under both names
        if base not in taken["id_num"]:
            taken["id_num"].add(base)
            return base
    name, k = base, 2
    while name in taken[t]:
        name = "%s_%d" % (base, k)
        k += 1
    taken[t].add(name)
    return name


LOOKUP = re.compile(r"(findViewById|findChildViewById|requireViewById|\bc_2\.p|findView\w*)\s*(<[\w.]+>)?\s*\(")
def view_type(line, tok):
    """The class that a looked-up view is cast to, or None."""
    esc = re.escape(tok)
    m = re.search(r"\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*[\w.]*?\s*\.?\s*(?:findViewById|findChildViewById|requireViewById|p)\s*\(\s*(?:[\w.()]+\s*,\s*)?" + esc, line)
    if m:
        return m.group(1)
    m = re.search(r"findViewById\s*<\s*([\w.]+)\s*>\s*\(\s*" + esc, line)
    if m:
        return m.group(1)
    m = re.search(esc + r"\s*\)\s*as\??\s*([A-Z][\w.]*)", line)
    if m:
        return m.group(1)
    m = re.search(r"\b([A-Z]\w*)\s+\w+\s*=\s*[\w.]*\.?(?:findViewById|findChildViewById)\s*\([^;]*" + esc, line)
    if m and m.group(1) not in ("View", "final"):
        return m.group(1)
    return None


METHOD = re.compile(r"^\s*(?:(?:override|public|private|protected|internal|static|final|suspend|open|abstract|synchronized|inline)\s+)*"
                    r"(?:fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(|[\w.<>\[\], ?]+\s+(\w+)\s*\([^;]*\)\s*(?:throws [\w., ]+)?\{?\s*$)")
DULL_METHODS = re.compile(r"^(invoke\w*|onClick|run|onCreateView|onViewCreated|onCreate|onBindViewHolder|onCreateViewHolder|"
                          r"apply|accept|onChanged|emit|bind|create|get\w*|set\w*|if|for|while|switch|when|catch|"
                          r"onCreateDialog|onResume|onStart|build|render|Content|content|handle|call|execute|"
                          r"onMenuItemSelected|onCreateMenu|onPrepareMenu|init|update|invokeSuspend|compose|"
                          r"onBindView|bindView|onItemClick|onResult|onSuccess|resumeWith|equals|toString|"
                          r"[A-Z]\w*|\w{1,3})$")
CLASS_TAIL = re.compile(r"(Fragment|Activity|Dialog|ViewModel|Adapter|Factory|Function|Kt|ViewHolder|Holder|Callback|"
                        r"Listener|Lambda|Coroutine|UseCase|Provider|Helpers?|Action|Suspend|Runnable|Impl|\d+|_\d)+$")


def enclosing_method(p, idx):
    lines = files[p].split("\n")
    for i in range(idx, max(-1, idx - 80), -1):
        m = METHOD.match(lines[i])
        if m:
            name = m.group(1) or m.group(2)
            if name and not DULL_METHODS.match(name):
                return name
            if name:
                return None
    return None


def class_words(p):
    c = CLASS_TAIL.sub("", cls(p))
    return snake(c) if c else snake(cls(p))


def derive(v):
    t = type_of(v)
    uses = num_uses[v]
    lit = str(v)
    if v in NAMES:
        return NAMES[v]
    for p, line, idx in uses:
        c = cls(p)
        if t == "layout":
            if re.search(r"\bsuper\(\s*" + lit, line) or re.search(r"\(\s*" + lit + r"\s*\)\s*\{?$", line.strip()) and "class" in line:
                if c.endswith("Fragment"):
                    return "fragment_" + snake(c[:-8])
                if c.endswith("Dialog"):
                    return "dialog_" + snake(c[:-6])
                return snake(c)
            m = re.search(r"new (\w+?)(ViewHolder|Holder)\(", line)
            if m:
                return "item_" + snake(m.group(1))
        if t == "id":
            var = lhs_var(line, lit)
            if var and not GENERIC.match(var):
                return var
        if t in ("string", "drawable", "color", "dimen"):
            r, how = receiver(line, lit)
            var = lhs_var(line, lit)
            if t == "string" and re.search(r"setTitle\(\s*" + lit, line) and c.endswith(("Fragment", "Activity")):
                return "title_" + snake(re.sub(r"(Fragment|Activity)$", "", c))
            if var and not GENERIC.match(var):
                return snake(var)
            if r and not GENERIC.match(r):
                return snake(r)
    for p, line, idx in uses:
        c = cls(p)
        if t == "layout":
            var = lhs_var(line, lit)
            if c.endswith("View"):
                return "view_" + snake(c[:-4])
            if var and not GENERIC.match(var):
                return snake(c) + "_" + snake(var)
    # nothing on the line itself: the method and class it is used in
    p, line, idx = uses[0]
    where = class_words(p)
    meth = enclosing_method(p, idx)
    if t == "id":
        if re.search(r"navigate\w*\(|destinationId|\.navigate", line):
            return "action_" + snake(meth or where)
        if LOOKUP.search(line) or "findChildViewById" in line:
            var = lhs_var(line, lit) or ""
            vt = view_type(line, lit) or var
            role = re.sub(r"\d+$", "", vt)
            return where + "_" + snake(role or "view")
        if re.search(r"findItem|getItemId|case\s", line):
            return "menu_" + snake(meth or where)
    if t in ("string", "drawable", "color", "dimen", "layout", "menu", "style"):
        r, how = receiver(line, lit)
        var = lhs_var(line, lit) or r or ""
        role = re.sub(r"\d+$", "", var)
        if role in ("i", "j", "z", "str", "strF", "charSequence", "string", "id", "res", "obj", "it", "num"):
            role = ""
        base = snake(meth) if meth else where
        prefix = {"string": "", "drawable": "ic_", "color": "color_", "dimen": "", "layout": "layout_",
                  "menu": "menu_", "style": "style_"}[t]
        if t == "style":
            return None
        return prefix + base + ("_" + snake(role) if role and snake(role) not in base else "")
    return None


def derive_or_hex(v):
    return derive(v) or "%s_%08x" % (type_of(v), v)


for v in sorted(num_uses):
    names[v] = claim(type_of(v), derive_or_hex(v), v)

# ---------------------------------------------------------------- what each file uses
ref_of = {}          # token in source -> (type, name)
for v, n in names.items():
    ref_of[str(v)] = (type_of(v), n)
for (t, n) in named_uses:
    ref_of["R.%s.%s" % (t, n)] = (t, n)

TOKEN = re.compile(r"(?<![\w.])(21[34]\d{7})(?![\w.])|(?<![\w])(?:[\w.]*\.)?(R\.\w+\.\w+)")


def tokens(line):
    for m in TOKEN.finditer(ANDROID_NAMED.sub("", line)):
        tok = m.group(1) or m.group(2)
        if tok in ref_of:
            yield tok, m.start()


file_layouts = collections.defaultdict(set)
file_menus = collections.defaultdict(set)
file_views = collections.defaultdict(dict)     # path -> {id name: type}
file_items = collections.defaultdict(set)
str_args = collections.defaultdict(int)
plural_args = collections.defaultdict(int)
roots = {}
for p, text in files.items():
    for line in text.split("\n"):
        for tok, pos in tokens(line):
            t, n = ref_of[tok]
            if t == "layout":
                file_layouts[p].add(n)
            elif t == "menu":
                file_menus[p].add(n)
            elif t == "id":
                if LOOKUP.search(line) or "ViewBindings" in line or "ViewLookup" in line:
                    vt = view_type(line, tok)
                    var = lhs_var(line, tok)
                    if not vt and var:
                        # the view is cast where it is used, a line or more below
                        m = re.search(r"\(\s*([A-Z][\w.]*)\s*\)\s*" + var + r"\b|\b" + var + r"\s+as\??\s+([A-Z][\w.]*)", text)
                        if m:
                            vt = m.group(1) or m.group(2)
                    if vt == "ViewGroup":
                        vt = "FrameLayout"
                    old = file_views[p].get(n)
                    if vt or not old:
                        file_views[p][n] = (vt or "View", p)
                if re.search(r"findItem\(\s*" + re.escape(tok) + r"|getItemId\(\)\s*[!=]=\s*" + re.escape(tok) +
                             r"|case\s+" + re.escape(tok) + r"\s*:|" + re.escape(tok) + r"\s*->", line):
                    file_items[p].add(n)
            elif t == "string":
                if re.search(r"get(String|Text)\s*\(\s*" + re.escape(tok) + r"\s*,|stringResource\w*\(\s*" + re.escape(tok) + r"\s*,\s*(new Object|arrayOf)|\.F\(|\.G\(\s*" + re.escape(tok), line):
                    k = args_after(line, tok)
                    if "composer" in line.split(tok, 1)[1].split(")")[0]:
                        k = max(0, k - 1)
                    str_args[n] = max(str_args[n], k)
            elif t == "plurals":
                k = args_after(line, tok)
                plural_args[n] = max(plural_args[n], max(0, k - 1))
        m = re.search(r"new \w+Binding\(\s*\((\w+)\)\s*\w+\s*,", line)
        if m:
            roots[p] = m.group(1)

# Binding factories name their binding class, not their layout: link them through the files that
# inflate a layout and use the same binding.
binding_of = collections.defaultdict(set)
for p, text in files.items():
    for b in set(re.findall(r"\b(\w+Binding)\b", text)):
        if b not in ("ViewBinding", "ViewDataBinding"):
            binding_of[b].add(p)

layout_names = set(n for (t, n) in named_uses if t == "layout") | set(n for v, n in names.items() if type_of(v) == "layout")
menu_names = set(n for (t, n) in named_uses if t == "menu") | set(n for v, n in names.items() if type_of(v) == "menu")
layout_views = collections.defaultdict(dict)
layout_root = {}
placed = set()
for p in files:
    if not file_views[p]:
        continue
    targets = set(FILE_TARGETS.get(p, file_layouts[p]))
    if not targets:
        for b, users in binding_of.items():
            if p in users:
                sn = snake(b[:-7])
                if sn in layout_names:
                    targets.add(sn)
                else:
                    for q in users:
                        if q != p and len(file_layouts[q]) == 1:
                            targets |= file_layouts[q]
    for L in targets:
        for n, vt in file_views[p].items():
            if L in LAYOUT_ONLY and n not in LAYOUT_ONLY[L]:
                continue
            if vt[0] != "View" or n not in layout_views[L]:
                layout_views[L][n] = vt
            placed.add(n)
        if p in roots and len(targets) == 1:
            layout_root[L] = (roots[p], p)
# Rows that an adapter fills by id: the id names a TextView of the row layout.
for p, text in files.items():
    for m in re.finditer(r"(?:SimpleAdapter|ArrayAdapter)\s*\(", text):
        depth, i = 1, m.end()
        while depth and i < len(text):
            depth += {"(": 1, ")": -1}.get(text[i], 0)
            i += 1
        call = text[m.end():i]
        toks = [ref_of[t] for t in re.findall(r"(?<![\w.])(21[34]\d{7}|R\.\w+\.\w+)(?![\w.])", call) if t in ref_of]
        lays = [n for t, n in toks if t == "layout"]
        ids = [n for t, n in toks if t == "id"]
        for L in lays:
            for n in ids:
                layout_views[L][n] = ("TextView", p)
                placed.add(n)
menu_items = collections.defaultdict(set)
for p, ms in file_menus.items():
    for M in ms:
        menu_items[M] |= file_items[p]

# ---------------------------------------------------------------- which view classes exist
FRAMEWORK_WIDGETS = set("""View ViewGroup SurfaceView TextureView ViewStub TextView EditText Button ImageView ImageButton
CheckBox RadioButton RadioGroup Switch ToggleButton CheckedTextView ProgressBar SeekBar RatingBar Spinner
LinearLayout FrameLayout RelativeLayout GridLayout TableLayout TableRow ScrollView HorizontalScrollView ListView
GridView ViewFlipper ViewAnimator ViewSwitcher TextSwitcher ImageSwitcher Space Chronometer VideoView
AutoCompleteTextView MultiAutoCompleteTextView NumberPicker SearchView Toolbar TextClock WebView AbsListView
ViewPager""".split())
FRAMEWORK_PKG = {"WebView": "android.webkit.WebView", "View": "View", "ViewGroup": "ViewGroup",
                 "SurfaceView": "SurfaceView", "TextureView": "TextureView", "ViewStub": "ViewStub"}


def known_class(simple, path):
    """The class name for a layout tag, or None when the class is not in the build."""
    if simple in FRAMEWORK_WIDGETS and simple not in ("ViewPager", "AbsListView"):
        imp = re.search(r"^import\s+([\w.]+\." + simple + r")\s*;?$", files[path], re.M)
        if imp and not imp.group(1).startswith("android."):
            return class_in_build(imp.group(1))
        return FRAMEWORK_PKG.get(simple, simple)
    imp = re.search(r"^import\s+([\w.]+\." + re.escape(simple) + r")\s*;?$", files[path], re.M)
    full = imp.group(1) if imp else None
    if not full:
        pkg = re.search(r"^package\s+([\w.]+)", files[path], re.M)
        full = (pkg.group(1) + "." + simple) if pkg else simple
    return class_in_build(full)


def class_in_build(full):
    rel = full.replace(".", "/")
    for ext in (".java", ".kt"):
        if os.path.exists(os.path.join("stubs", rel + ext)):
            return full
        sp = os.path.join(SRC, rel + ext)
        if os.path.exists(sp) and sp not in not_built:
            return full
    return None


# ---------------------------------------------------------------- writing
ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'
HEADER = '<?xml version="1.0" encoding="utf-8"?>\n'
WORDS = {"btn": "button", "txt": "text", "msg": "message", "desc": "description", "cta": "",
         "nav": "", "dur": "", "tos": "terms of service", "oauth": "OAuth", "wi": "Wi", "fi": "Fi"}


def words(name):
    ws = [w for w in snake(name).split("_") if w and not re.match(r"^[0-9a-f]{8}$", w) and not w.isdigit()]
    ws = [WORDS.get(w, w) for w in ws]
    return " ".join(w for w in ws if w).strip()


def text_for(name, v=None):
    w = words(name)
    if v is not None and re.match(r"^string_[0-9a-f]{8}$", name):
        p, line, idx = num_uses[v][0]
        c = re.sub(r"(Fragment|Activity|Dialog|ViewModel|Adapter|Factory|Kt|Holder|ViewHolder|Callback|Listener|Lambda|Coroutine|UseCase|Provider|Helper|Helpers)+$", "", cls(p))
        r, how = receiver(line, str(v))
        role = lhs_var(line, str(v)) or r or ""
        role = re.sub(r"\d+$", "", role)
        if role in ("string", "str", "strF", "i", "charSequence", "text", "id"):
            role = ""
        w = (words(c) + " " + words(role)).strip()
    w = w or "text"
    return w[0].upper() + w[1:]


def esc(s):
    return (s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "\\'").replace('"', '\\"')
            .replace("@", "\\@").replace("?", "\\?"))


def with_args(text, k):
    if k <= 0:
        return esc(text)
    return esc(text) + ": " + ", ".join("%%%d$s" % (i + 1) for i in range(k))


def write(rel, content):
    if rel in KEEP:
        return
    path = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(content)


for sub in ("layout", "menu", "drawable", "font"):
    d = os.path.join(RES, sub)
    if os.path.isdir(d):
        for f in os.listdir(d):
            if sub + "/" + f not in KEEP:
                os.unlink(os.path.join(d, f))

all_names = collections.defaultdict(set)
for ls in FILE_TARGETS.values():
    all_names["layout"] |= ls
for v, n in names.items():
    all_names[type_of(v)].add(n)
for (t, n) in named_uses:
    all_names[t].add(n)

# public.xml
out = [HEADER, "<!-- The numbers that the code uses keep their values. -->\n<resources>\n"]
for v in sorted(names):
    out.append('    <public type="%s" name="%s" id="0x%08x" />\n' % (type_of(v), names[v], v))
out.append("</resources>\n")
write("values/public.xml", "".join(out))

# values
def values_file(rel, body):
    write(rel, HEADER + "<resources>\n" + "".join(body) + "</resources>\n")


def color_for(n):
    n = n.lower()
    if re.search(r"white|background|bg|surface|light", n):
        return "#FFFFFFFF"
    if re.search(r"black|text|dark|primary_text|on_", n):
        return "#FF212121"
    if re.search(r"transparent|scrim", n):
        return "#80000000"
    if re.search(r"gr[ae]y|divider|secondary|disabled", n):
        return "#FF9E9E9E"
    if re.search(r"red|error", n):
        return "#FFD32F2F"
    return "#FF1565C0"


values_file("values/attrs.xml", ['    <attr name="%s" format="reference|color|dimension|boolean|integer|string|float" />\n' % n
                                 for n in sorted(all_names["attr"])])
values_file("values/bools.xml", ['    <bool name="%s">false</bool>\n' % n for n in sorted(all_names["bool"])])
values_file("values/integers.xml", ['    <integer name="%s">%d</integer>\n' % (n, 2 if "column" in n else 1)
                                    for n in sorted(all_names["integer"])])
values_file("values/colors.xml", ['    <color name="%s">%s</color>\n' % (n, color_for(n)) for n in sorted(all_names["color"])])
dimens = []
for n in sorted(all_names["dimen"]):
    m = re.search(r"dp_(\d+)", n)
    if m:
        val = m.group(1) + "dp"
    elif re.search(r"text|font", n, re.I):
        val = "14sp"
    elif re.search(r"image|size|height|width", n, re.I):
        val = "48dp"
    else:
        val = "8dp"
    dimens.append('    <dimen name="%s">%s</dimen>\n' % (n, val))
values_file("values/dimens.xml", dimens)
in_xml = set()
for L, vs in layout_views.items():
    in_xml |= set(vs)
for M, its in menu_items.items():
    in_xml |= its
values_file("values/ids.xml", ['    <item type="id" name="%s" />\n' % n for n in sorted(all_names["id"])])

strings = ['    <string name="app_name">ObreZo</string>\n', '    <string name="follow">Follow</string>\n',
           '    <string name="following">Following</string>\n']
fixed = {"app_name", "follow", "following"}
by_name_v = {n: v for v, n in names.items() if type_of(v) == "string"}
for n in sorted(all_names["string"]):
    if n in fixed:
        continue
    strings.append('    <string name="%s">%s</string>\n' % (n, with_args(text_for(n, by_name_v.get(n)), str_args.get(n, 0))))
values_file("values/strings.xml", strings)
plurals = []
for n in sorted(all_names["plurals"]):
    k = max(plural_args.get(n, 1), 1)
    w = words(re.sub(r"^(time_left|unit|sleep_timer)_", "", n)) or "item"
    one = w[:-1] if w.endswith("s") else w
    tail = "".join(" %%%d$s" % (i + 2) for i in range(k - 1))
    plurals.append('    <plurals name="%s">\n        <item quantity="one">%%1$s %s%s</item>\n'
                   '        <item quantity="other">%%1$s %s%s</item>\n    </plurals>\n' % (n, one, tail, w, tail))
values_file("values/plurals.xml", plurals)


def style_parent(v):
    for p, line, idx in num_uses.get(v, []):
        if "setAnimationStyle" in line:
            return "@android:style/Animation"
        if re.search(r"Dialog|Builder|k_2|l_2", line):
            return "@android:style/Theme.Material.Light.Dialog.Alert"
    return "@style/AppTheme"


styles = ['    <!-- The activities set their own toolbar. -->\n'
          '    <style name="AppTheme" parent="@android:style/Theme.Material.Light.NoActionBar">\n'
          '        <item name="actionBarSize">56dp</item>\n    </style>\n']
for n in sorted(all_names["style"]):
    v = next((x for x, m in names.items() if m == n and type_of(x) == "style"), None)
    styles.append('    <style name="%s" parent="%s" />\n' % (n, style_parent(v)))
values_file("values/styles.xml", styles)

# fonts: the machine's DejaVu under the names the code uses
FONTS = "/usr/share/fonts/truetype/dejavu/"
for n in sorted(all_names["font"]):
    src = "DejaVuSans-Bold.ttf" if re.search(r"bold|black|medium", n) else "DejaVuSans.ttf"
    os.makedirs(os.path.join(RES, "font"), exist_ok=True)
    shutil.copy(FONTS + src, os.path.join(RES, "font", n + ".ttf"))

# drawables: one solid shape each; selectors where a control changes state
for n in sorted(all_names["drawable"] | {"button_icon"}):
    if "selector" in n or n.endswith("_bg") or "_bg_" in n:
        write("drawable/%s.xml" % n, HEADER + '<selector %s>\n'
              '    <item android:state_pressed="true">\n        <shape android:shape="rectangle">\n'
              '            <corners android:radius="16dp" />\n            <solid android:color="#FFBDBDBD" />\n        </shape>\n    </item>\n'
              '    <item>\n        <shape android:shape="rectangle">\n            <corners android:radius="16dp" />\n'
              '            <solid android:color="#FFE0E0E0" />\n        </shape>\n    </item>\n</selector>\n' % ANDROID)
    else:
        shape = "oval" if "circle" in n else "rectangle"
        write("drawable/%s.xml" % n, HEADER + '<shape %s android:shape="%s">\n'
              '    <solid android:color="#FF757575" />\n    <size android:width="24dp" android:height="24dp" />\n</shape>\n'
              % (ANDROID, shape))

# layouts
left_out = collections.defaultdict(list)
for L in sorted(all_names["layout"]):
    root_tag = "LinearLayout"
    if L in layout_root:
        rt, rp = layout_root[L]
        k = known_class(rt, rp)
        if k:
            root_tag = k
        else:
            left_out[L].append(("(root)", rt))
    attrs = ' android:orientation="vertical"' if root_tag == "LinearLayout" else ""
    body = []
    for n in sorted(layout_views.get(L, {})):
        vt, vp = layout_views[L][n]
        k = known_class(vt, vp)
        if not k:
            left_out[L].append((n, vt))
            continue
        extra = ""
        if k in ("ImageButton", "ImageView"):
            extra = '\n        android:src="@drawable/button_icon"' if k == "ImageButton" else ""
        if k == "ImageButton":
            extra += '\n        android:contentDescription="@string/app_name"'
        if k == "LinearLayout":
            extra = '\n        android:orientation="vertical"'
        body.append('\n    <%s\n        android:id="@id/%s"\n        android:layout_width="match_parent"\n'
                    '        android:layout_height="wrap_content"%s />\n' % (k, n, extra))
    write("layout/%s.xml" % L, HEADER + '<%s %s\n    android:layout_width="match_parent"\n'
          '    android:layout_height="match_parent"%s>\n%s</%s>\n' % (root_tag, ANDROID, attrs, "".join(body), root_tag))

# menus
for M in sorted(all_names["menu"]):
    items = "".join('    <item\n        android:id="@id/%s"\n        android:title="%s" />\n' % (n, esc(text_for(n)))
                    for n in sorted(menu_items.get(M, ())))
    write("menu/%s.xml" % M, HEADER + "<menu %s>\n%s</menu>\n" % (ANDROID, items))

if "--report" in sys.argv:
    for L in sorted(left_out):
        print(L + ": " + ", ".join("%s (%s)" % x for x in left_out[L]))
    orphans = sorted(n for n in all_names["id"] if n not in in_xml)
    print("ids in no layout or menu: %d" % len(orphans), file=sys.stderr)
