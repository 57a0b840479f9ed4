"""Prints a public.xml that pins each resource the app ships to the id the committed R.java gives it."""
import os, re, sys
rjava, res = sys.argv[1:]
ids, cls = {}, None
for line in open(rjava):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: cls = m.group(1)
    m = re.match(r'\s*public static int (\w+) = (\d+);', line)
    if m and cls != 'styleable': ids.setdefault(cls, {})[m.group(1)] = int(m.group(2))
shipped = {}
def ship(t, name): shipped.setdefault(t, {})[name.replace('.', '_')] = name
for d in os.listdir(res):
    t = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        if t != 'values':
            ship(t, f.split('.')[0])
            text = open(os.path.join(res, d, f), errors='ignore').read() if f.endswith('.xml') else ''
        else:
            text = open(os.path.join(res, d, f)).read()
            for kind, name in re.findall(r'<(string-array|integer-array|array|string|color|dimen|style|attr|bool|integer|plurals|item type="\w+")\s+name="([^"]+)"', text):
                kind = {'string-array': 'array', 'integer-array': 'array'}.get(kind, kind)
                kind = re.sub(r'item type="(\w+)"', r'\1', kind)
                ship(kind, name)
        for name in re.findall(r'@\+id/(\w+)', text): ship('id', name)
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
for t, names in sorted(ids.items()):
    for key, value in sorted(names.items()):
        if t == 'id' or key in shipped.get(t, {}):
            name = shipped.get(t, {}).get(key, key)
            if t == 'id' and key not in shipped.get('id', {}): print(f'  <item type="id" name="{name}"/>')
            print(f'  <public type="{t}" name="{name}" id="0x{value:08x}"/>')
print('</resources>')
