#!/usr/bin/env python3
"""Write each library's R.java from the final resource table, and check the committed app R.java.

usage: gen_r.py APP_R_TXT AAR_ROOT GEN_DIR COMMITTED_R.java [COMMITTED_R.java ...]

APP_R_TXT  R.txt that `aapt package --output-text-symbols` wrote for the whole table.
AAR_ROOT   unpacked AARs (each has R.txt naming the symbols its code uses, and its manifest
           package); AAR_ROOT/removed-framework-attrs.json comes from sanitize_res.py.
GEN_DIR    gets <package>/R.java for every AAR with a non-empty R.txt: only the symbols that AAR
           lists (as AGP does), not aapt's --extra-packages copy of the whole table per package.

Framework attrs that were dropped from <declare-styleable> for aapt v1 (android:lStar) are put
back into the styleable arrays with their API-35 ids, so that library code finds e.g.
R.styleable.ColorStateListItem_android_lStar and the arrays stay sorted by id.

Every field of the committed R.java files that names an existing resource must equal the table,
or the build fails; fields naming no resource yet are listed as a warning.
"""
import json, os, re, sys
from collections import Counter

app_rtxt, aar_root, gen, committed = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]

scalars = {}     # (type, name) -> int
arrays = {}      # styleable name -> [ids]
indexes = {}     # styleable field name (S_attr) -> int
LINE = re.compile(r'int(\[\])? (\w+) (\w+) (.*)$')
for line in open(app_rtxt, encoding='utf-8'):
    m = LINE.match(line.strip())
    if not m:
        continue
    is_arr, typ, name, val = m.groups()
    if is_arr:
        arrays[name] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', val)]
    elif typ == 'styleable':
        indexes[name] = int(val, 0)
    else:
        scalars[(typ, name)] = int(val, 0)

# put back framework attrs that aapt v1 could not resolve
removed = json.load(open(os.path.join(aar_root, 'removed-framework-attrs.json')))
for s, attrs in removed['styleables'].items():
    old = arrays[s]
    new = sorted(old + [removed['ids'][a] for a in attrs])
    # the index fields of s are S_<attr>; skip those of longer styleables (S_Layout -> S_Layout_x)
    owners = {f: i for f, i in indexes.items() if f.startswith(s + '_')}
    for f, i in owners.items():
        # a longer styleable name may share the prefix (S_Layout_x); keep those whose array is s
        if any(f.startswith(o + '_') for o in arrays if o != s and o.startswith(s + '_')):
            continue
        indexes[f] = new.index(old[i])
    for a in attrs:
        indexes[f'{s}_android_{a}'] = new.index(removed['ids'][a])
    arrays[s] = new

def manifest_package(d):
    text = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', text).group(1)

per_pkg = {}
missing = Counter()
for d in sorted(os.listdir(aar_root)):
    rtxt = os.path.join(aar_root, d, 'R.txt')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or d.startswith('test-'):
        continue
    syms = per_pkg.setdefault(manifest_package(os.path.join(aar_root, d)), {})
    for line in open(rtxt, encoding='utf-8'):
        m = LINE.match(line.strip())
        if not m:
            continue
        is_arr, typ, name, _ = m.groups()
        if is_arr:
            if name in arrays:
                syms.setdefault('styleable', {})[name] = arrays[name]
            else:
                missing[d] += 1
        elif typ == 'styleable':
            if name in indexes:
                syms.setdefault('styleable', {})[name] = indexes[name]
            else:
                missing[d] += 1
        elif (typ, name) in scalars:
            syms.setdefault(typ, {})[name] = scalars[(typ, name)]
        else:
            missing[d] += 1

# a dropped symbol is only a problem if the library's code uses it (NoSuchFieldError at run time)
import zipfile
missing_names = {}
for d in sorted(os.listdir(aar_root)):
    rtxt = os.path.join(aar_root, d, 'R.txt')
    if d.startswith('test-') or not os.path.isfile(rtxt):
        continue
    for line in open(rtxt, encoding='utf-8'):
        m = LINE.match(line.strip())
        if m and not m.group(1) and m.group(2) != 'styleable' and (m.group(2), m.group(3)) not in scalars:
            missing_names.setdefault(d, set()).add(m.group(3))
for d, names in missing_names.items():
    jar = os.path.join(aar_root, d, 'classes.jar')
    if not os.path.isfile(jar):
        continue
    with zipfile.ZipFile(jar) as z:
        blob = b''.join(z.read(n) for n in z.namelist()
                        if n.endswith('.class') and '/R$' not in n and not n.endswith('/R.class'))
    used = sorted(n for n in names if n.encode() in blob)
    if used:
        print(f'gen_r: WARNING {d} code may use dropped resources: {used}', file=sys.stderr)

# com.jz.core.R: code reads the app's own resources through this package too (a library module's R)
per_pkg['com.jz.core'] = {}
for (typ, name), v in scalars.items():
    per_pkg['com.jz.core'].setdefault(typ, {})[name] = v

for pkg, types in per_pkg.items():
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as fh:
        fh.write(f'/* generated by build/gen_r.py from aapt\'s R.txt */\npackage {pkg};\n\npublic final class R {{\n')
        for typ in sorted(types):
            fh.write(f'    public static final class {typ} {{\n')
            for name, v in sorted(types[typ].items()):
                if isinstance(v, list):
                    fh.write(f'        public static final int[] {name} = {{ {", ".join("0x%08x" % x for x in v)} }};\n')
                elif typ == 'styleable':
                    fh.write(f'        public static int {name} = {v};\n')
                else:
                    fh.write(f'        public static int {name} = 0x{v:08x};\n')
            fh.write('    }\n')
        fh.write('}\n')
print(f'gen_r: R.java for {len(per_pkg)} library packages'
      + (f'; symbols absent from the table (dropped API>29 resources): {dict(missing)}' if missing else ''))

# the committed, hand-written R.java files must match the table
bad = []
absent = []   # committed fields with no resource yet (res/ incomplete): a warning, not an error
checked = 0
for src in committed:
    text = open(src, encoding='utf-8').read()
    for m in re.finditer(r'public static final class (\w+)\s*\{(.*?)\n\s*private \1\(\)', text, re.S):
        typ, body = m.groups()
        for f in re.finditer(r'public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
            name, val = f.group(1), int(f.group(2), 0)
            checked += 1
            want = indexes.get(name) if typ == 'styleable' else scalars.get((typ, name))
            if want is None:
                absent.append(f'R.{typ}.{name}')
            elif want != val:
                bad.append(f'{src}: R.{typ}.{name} = {val:#x}, table has {want:#x}')
        if typ == 'styleable':
            for f in re.finditer(r'public static int\[\] (\w+)\s*=\s*\{([^}]*)\}', body):
                vals = [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', f.group(2))]
                checked += 1
                if arrays.get(f.group(1)) != vals:
                    bad.append(f'{src}: R.styleable.{f.group(1)} = {vals}, table has {arrays.get(f.group(1))}')
if absent:
    print(f'gen_r: WARNING {len(absent)} committed R fields have no resource in res/: {absent[:20]}',
          file=sys.stderr)
if bad:
    print('gen_r: committed R.java disagrees with the resource table:\n  ' + '\n  '.join(bad), file=sys.stderr)
    sys.exit(1)
print(f'gen_r: {checked} fields of the committed R.java match the resource table')
