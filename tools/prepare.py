#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): makes the Android parts that Maven has no plug-in for.

- puts each AAR's classes on the class path (unpacked into target/classes, test AARs into target/test-classes);
- rewrites the libraries' res/ into what Debian's aapt (v1) accepts, and links them with src/main/res into
  target/app.ap_ and one R (package of the manifest), with an R per other package whose nested classes extend it;
- keeps the ids that the first commit's R files give (a generated public.xml for the resources the project defines);
- links src/main/java, less the files named in tools/excluded-sources.txt, into target/src-main;
- writes Robolectric's test_config.properties.
Usage: prepare.py <android-all jar>
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
JAVA = os.path.join(ROOT, 'src/main/java')
ANDROID_ALL = sys.argv[1]


def run(cmd, **kw):
    p = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return p.stdout


def stamp_ok(path, *inputs):
    return os.path.exists(path) and all(os.path.getmtime(path) >= os.path.getmtime(i) for i in inputs)


# ---- AARs: classes and resources ----
def unpack_aars(kind, classes_dir):
    res_dirs, packages = [], []
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', kind, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if not stamp_ok(out + '.done', aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith('/') or n.upper().startswith('META-INF/MANIFEST') or n.endswith(('.SF', '.RSA')):
                                continue
                            z.extract(n, classes_dir)
            if os.path.isdir(os.path.join(out, 'res')):
                rewrite_res(os.path.join(out, 'res'), os.path.join(T, 'aar-res', name))
            open(out + '.done', 'w').close()
        m = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read())
        if m:
            packages.append(m.group(1))
        r = os.path.join(T, 'aar-res', name)
        if os.path.isdir(r) and os.listdir(r):
            res_dirs.append(r)
    return res_dirs, packages


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
PCT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')
AAPT_ATTR = re.compile(r'<aapt:attr\s+name="([^"]+)"\s*>\s*(<.*?)\s*</aapt:attr>', re.S)
PLUS_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def rewrite_res(src, dst):
    """Writes src (a library's res/) to dst in a form that aapt v1 links."""
    macros, ids, files = {}, set(), {}
    for d, _, fs in os.walk(src):
        for f in fs:
            p = os.path.join(d, f)
            rel = os.path.relpath(p, src)
            data = open(p, 'rb').read()
            if f.endswith('.xml'):
                text = data.decode('utf-8')
                for n, v in MACRO_DEF.findall(text):
                    macros[n] = v.strip()
                files[rel] = text
            else:
                files[rel] = data
    extra = {}
    for rel, text in list(files.items()):
        if isinstance(text, bytes):
            continue
        text = MACRO_DEF.sub('', text)
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
        text = PCT_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        if '<declare-styleable' in text:
            text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', fix_styleable, text, flags=re.S)
        n = [0]

        def out_attr(m, rel=rel):
            n[0] += 1
            base = os.path.splitext(os.path.basename(rel))[0]
            name = f'{base}__inline{n[0]}'
            body = m.group(2)
            if 'xmlns:android' not in body:
                body = re.sub(r'^<([\w-]+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', body, 1)
            if 'xmlns:aapt' not in body and 'aapt:' in body:
                body = re.sub(r'^<([\w-]+)', r'<\1 xmlns:aapt="http://schemas.android.com/aapt"', body, 1)
            extra[f'drawable/{name}.xml'] = '<?xml version="1.0" encoding="utf-8"?>\n' + body
            return None, m.group(1), f'@drawable/{name}'
        while '<aapt:attr' in text:
            # innermost first, so nested inline attrs come out as files of their own
            ms = [m for m in AAPT_ATTR.finditer(text) if '<aapt:attr' not in m.group(2)]
            if not ms:
                break
            m = ms[0]
            _, attr, ref = out_attr(m)
            start = text.rfind('<', 0, m.start())
            while text[start + 1] == '/' or text[start + 1] == '!':
                start = text.rfind('<', 0, start)
            tag_end = text.find('>', start)
            opening = text[start:tag_end]
            text = text[:start] + opening + f' {attr}="{ref}"' + text[tag_end:m.start()] + text[m.end():]
        ids.update(PLUS_ID.findall(text))
        files[rel] = text
    files.update(extra)
    for text in extra.values():
        ids.update(PLUS_ID.findall(text))
    for rel, data in files.items():
        p = os.path.join(dst, rel)
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, 'wb') as f:
            f.write(data if isinstance(data, bytes) else data.encode('utf-8'))
    if ids:
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        with open(os.path.join(dst, 'values', 'zz_ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')


def fix_styleable(m):
    seen, out = set(), []
    for line in re.split(r'(?=<attr\b)', m.group(0)):
        a = re.match(r'<attr\b([^>]*?)(/?)>', line)
        n = a and re.search(r'name="(android:[^"]+)"', a.group(1))
        if n:
            if n.group(1) in seen:
                line = line[a.end():] if a.group(2) else line
                continue
            seen.add(n.group(1))
            line = f'<attr name="{n.group(1)}"{a.group(2)}>' + line[a.end():]
        out.append(line)
    return ''.join(out)


# ---- the android attrs, colours, strings, ids of API 30-35 that framework-res (API 29) lacks ----
def extra_framework():
    apk = os.path.join(T, 'android-extra.apk')
    if os.path.exists(apk):
        return apk
    have = set()
    for line in run(['aapt', 'dump', 'resources', FRAMEWORK]).splitlines():
        m = re.search(r'spec resource 0x[0-9a-f]+ android:\^?(\w+?)(?:-private)?/(\w+)', line)
        if m:
            have.add((m.group(1), m.group(2)))
    d = os.path.join(T, 'android-extra')
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, 'res', 'values'))
    pub, defs = [], []
    for typ in ('attr', 'color', 'string', 'id', 'dimen', 'style', 'drawable', 'integer', 'bool'):
        out = run(['javap', '-constants', '-cp', ANDROID_ALL, f'android.R${typ}'])
        for name, val in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            if (typ, name) in have:
                continue
            pub.append(f'<public type="{typ}" name="{name}" id="0x{int(val) & 0xffffffff:08x}"/>')
            defs.append({
                'attr': f'<attr name="{name}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
                'color': f'<color name="{name}">#000000</color>',
                'string': f'<string name="{name}">{name}</string>',
                'id': f'<item type="id" name="{name}"/>',
                'dimen': f'<dimen name="{name}">0dp</dimen>',
                'style': f'<style name="{name}"/>',
                'drawable': f'<drawable name="{name}">#000000</drawable>',
                'integer': f'<integer name="{name}">0</integer>',
                'bool': f'<bool name="{name}">false</bool>',
            }[typ])
    with open(os.path.join(d, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(defs) + '\n</resources>\n')
    with open(os.path.join(d, 'res', 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android">'
                '<uses-sdk android:minSdkVersion="29"/></manifest>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
         '-I', FRAMEWORK, '-F', apk])
    return apk


# ---- the project's sources and its R ----
def excluded_patterns():
    pats = []
    for line in open(os.path.join(ROOT, 'tools', 'excluded-sources.txt')):
        line = line.split('#', 1)[0].strip()
        if line:
            pats.append(line)
    return pats


def link_sources():
    pats = excluded_patterns()
    dst = os.path.join(T, 'src-main')
    shutil.rmtree(dst, ignore_errors=True)
    kept = []
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), JAVA)
            if any(rel.startswith(p) if p.endswith('/') else fnmatch.fnmatch(rel, p) for p in pats):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(d, f), os.path.join(dst, rel))
            kept.append(os.path.join(d, f))
    return kept


def r_packages(sources):
    """Packages whose R the compiled sources name: imported, fully qualified, or their own."""
    pkgs = set()
    for p in sources:
        text = open(p, encoding='utf-8', errors='replace').read()
        pkgs.update(re.findall(r'\bimport\s+([\w.]+)\.R\b(?![\w$])', text))
        pkgs.update(re.findall(r'\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.\w+\.\w+', text))
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        if m and re.search(r'(?<![\w.])R\.\w+\.\w+', text):
            pkgs.add(m.group(1))
    return pkgs


def first_commit_ids():
    """(type, name) -> id from the first commit's R files, the app's first; others only where they agree."""
    ids, used, type_byte = {}, set(), {}
    files = sorted(glob.glob(os.path.join(JAVA, '**', 'R$*.java'), recursive=True) +
                   glob.glob(os.path.join(JAVA, '**', 'R.java'), recursive=True),
                   key=lambda p: (not p.startswith(os.path.join(JAVA, 'com/melrodex')), p))
    for p in files:
        text = open(p).read()
        blocks = []
        if os.path.basename(p) == 'R.java':
            blocks = re.findall(r'class (\w+)\s*\{(.*?)\}', text, re.S)
        else:
            blocks = [(os.path.basename(p)[2:-5], text)]
        for typ, body in blocks:
            for name, val in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
                v = int(val, 0)
                tb = (v >> 16) & 0xff
                # aapt v1 gives type 1 to attr: another type kept there fails to link
                if type_byte.setdefault(typ, tb) != tb or (tb == 1 and typ != 'attr') or (typ, name) in ids or v in used:
                    continue
                ids[(typ, name)] = v
                used.add(v)
    return ids


def defined_resources(res):
    out = {}
    for d in glob.glob(os.path.join(res, '*')):
        typ = os.path.basename(d).split('-')[0]
        for f in glob.glob(os.path.join(d, '*')):
            name = os.path.basename(f).split('.')[0]
            if typ == 'values':
                text = open(f).read()
                for tag, n in re.findall(r'<(string|color|dimen|style|integer|bool|array|string-array|integer-array|'
                                         r'attr|declare-styleable|fraction|plurals|item)\b[^>]*?name="([^"]+)"', text):
                    t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    if tag == 'item':
                        m = re.search(r'<item\b[^>]*?name="%s"[^>]*?type="(\w+)"|<item\b[^>]*?type="(\w+)"[^>]*?name="%s"'
                                      % (re.escape(n), re.escape(n)), text)
                        t = m and (m.group(1) or m.group(2))
                    if t and t != 'styleable':
                        out[(t, n.replace('.', '_'))] = n
            else:
                out[(typ, name)] = name
                if f.endswith('.xml'):
                    out.update((('id', i), i) for i in PLUS_ID.findall(open(f).read()))
    return out


def write_public(res, pub_dir):
    ids = first_commit_ids()
    defined = defined_resources(res)
    # aapt v1 wants attr as type 1: ids that put another type there, or attr elsewhere, can't be kept
    rows = [f'<public type="{t}" name="{defined[(t, n)]}" id="0x{v:08x}"/>' for (t, n), v in sorted(ids.items())
            if (t, n) in defined and ((v >> 16) & 0xff == 1) == (t == 'attr')]
    os.makedirs(os.path.join(pub_dir, 'values'), exist_ok=True)
    with open(os.path.join(pub_dir, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n' + '\n'.join(rows) + '\n</resources>\n')


def link_resources(lib_res, lib_packages, sources):
    res = os.path.join(ROOT, 'src/main/res')
    pub = os.path.join(T, 'public-res')
    write_public(res, pub)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', extra_framework(), '-I', FRAMEWORK, '-S', pub, '-S', res]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    for r in lib_res:
        cmd += ['-S', r]
    cmd += ['-J', gen, '-F', os.path.join(T, 'app.ap_')]
    run(cmd)
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    rfile = os.path.join(gen, *app_pkg.split('.'), 'R.java')
    text = open(rfile).read().replace('public static final class', 'public static class')
    open(rfile, 'w').write(text)
    types = re.findall(r'public static class (\w+)', text)
    for pkg in sorted((set(lib_packages) | r_packages(sources)) - {app_pkg}):
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write(f'package {pkg};\n\npublic final class R {{\n' +
                    ''.join(f'  public static final class {t} extends {app_pkg}.R.{t} {{}}\n' for t in types) + '}\n')


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={os.path.join(T, "app.ap_")}\n'
                f'android_merged_manifest={MANIFEST}\n'
                f'android_custom_package={app_pkg}\n')


def main():
    lib_res, lib_packages = unpack_aars('main', os.path.join(T, 'classes'))
    unpack_aars('test', os.path.join(T, 'test-classes'))
    sources = link_sources()
    link_resources(lib_res, lib_packages, sources)
    test_config()


main()
