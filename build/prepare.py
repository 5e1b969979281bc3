#!/usr/bin/env python3
"""Android steps that Maven lacks, run at `initialize`.

1. Each AAR that maven-dependency-plugin copied to target/aars: its classes (classes.jar and
   libs/*.jar) go into target/classes, its res/, assets/, manifest and R.txt into
   target/aar/<name>/.
   aapt v1 rejects things newer AARs hold, such as `<id name="x"/>` and `android:lStar`; the
   extracted copies are normalised, never src/main/res, and the lStar slots are put back into
   the generated R classes.
2. aapt builds target/resources.ap_ from src/main/res, src/main/assets and the AARs' res and
   assets, and writes R classes
   into target/generated-sources/r for the manifest package, every library package with
   resources and every R package the code imports that the tree has no R.java for.
3. Robolectric's test_config.properties goes on the class path.
"""
import io
import os
import re
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src', 'main', 'java')
RES = os.path.join(BASE, 'src', 'main', 'res')
ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
CLASSES = os.path.join(TARGET, 'classes')
AAR_DIR = os.path.join(TARGET, 'aar')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def extract_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.startswith('META-INF/') and not name.startswith('META-INF/services/') \
                    and not name.endswith('.kotlin_module') and not name.startswith('META-INF/versions/'):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as out:
                out.write(jar.read(entry))


def normalise(res):
    """aapt v1 knows no <macro>, no <id name>, no android:lStar, and no attr named twice in one styleable,
    no framework attr given a format, no fraction in <dimen>, and no @id before its @+id in a layout."""
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for path in files:
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            with open(path, encoding='utf-8') as f:
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            name = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if name and name.group(1) in seen:
                continue
            if name:
                seen.add(name.group(1))
            out.append(line)
        return '\n'.join(out)

    for path in files:
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = re.sub(r'<id\s+name=', '<item type="id" name=', text)
        fixed = '\n'.join(LSTAR_MARK if 'android:lStar' in l else l for l in fixed.split('\n'))
        fixed = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', fixed)
        for _ in range(3):
            fixed = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), fixed)
        fixed = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, fixed, flags=re.S)
        fixed = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', fixed)
        fixed = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', fixed)
        if '/layout' in path:
            fixed = fixed.replace('"@id/', '"@+id/')
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)


LSTAR_MARK = '<!-- android:lStar -->'
LSTAR_ID = 0x01010647  # android.R.attr.lStar, API 31


def restore_lstar():
    """Library code reads R.styleable.X_android_lStar: put the attr aapt couldn't link back into X."""
    styleables = set()
    for root, _, files in os.walk(AAR_DIR):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                with open(os.path.join(root, f), encoding='utf-8') as fh:
                    for name, body in re.findall(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>',
                                                 fh.read(), re.S):
                        if LSTAR_MARK in body:
                            styleables.add(name)
    for root, _, files in os.walk(GEN):
        if 'R.java' not in files:
            continue
        path = os.path.join(root, 'R.java')
        with open(path, encoding='utf-8') as fh:
            text = fh.read()
        for name in styleables:
            array = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % name, text)
            if not array or '0x01010647' in array.group(2):
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', array.group(2))]
            pos = sum(1 for i in ids if i < LSTAR_ID)
            ids.insert(pos, LSTAR_ID)
            text = text[:array.start(2)] + ' ' + ', '.join('0x%08x' % i for i in ids) + ' ' + text[array.end(2):]
            text = re.sub(r'(public static final int %s_(\w+) = )(\d+);' % name,
                          lambda m: m.group(1) + str(int(m.group(3)) + (int(m.group(3)) >= pos)) + ';', text)
            text = text.replace(array.group(1), 'public static final int %s_android_lStar = %d;\n        %s'
                                % (name, pos, array.group(1)), 1)
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write(text)


def unpack_aars():
    libs = []
    src = os.path.join(TARGET, 'aars')
    for name in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(AAR_DIR, name[:-4])
        libs.append(dest)
        if os.path.exists(os.path.join(dest, '.done')):
            continue
        os.makedirs(dest, exist_ok=True)
        with zipfile.ZipFile(os.path.join(src, name)) as aar:
            for entry in aar.infolist():
                n = entry.filename
                if entry.is_dir():
                    continue
                if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                    extract_jar(aar.read(entry), CLASSES)
                elif re.match(r'res/[^/]*-v(3[1-9]|[4-9]\d)\b', n):
                    continue  # Debian's framework-res predates API 31: its resources can't link
                elif n.startswith(('res/', 'assets/')) or n in ('AndroidManifest.xml', 'R.txt'):
                    path = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as out:
                        out.write(aar.read(entry))
        normalise(os.path.join(dest, 'res'))
        open(os.path.join(dest, '.done'), 'w').close()
    return libs


def package_of(manifest):
    with open(manifest, encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def tree_r_packages():
    """Packages whose R class the tree holds, and packages whose R the code names."""
    have, used = set(), set()
    for root, _, files in os.walk(SRC):
        for f in files:
            path = os.path.join(root, f)
            if f == 'R.java':
                have.add(os.path.relpath(root, SRC).replace(os.sep, '.'))
            elif f.endswith(('.kt', '.java')):
                with open(path, encoding='utf-8', errors='replace') as fh:
                    text = fh.read()
                used.update(re.findall(r'^import\s+([a-z][\w.]*)\.R\b(?!\.)', text, re.M))
                used.update(re.findall(r'^import\s+([a-z][\w.]*)\.R\s+as\s', text, re.M))
                used.update(re.findall(r'\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.(?:string|drawable|color|dimen|'
                                       r'layout|id|style|anim|attr|font|raw|xml|array|plurals|bool|integer|'
                                       r'mipmap|navigation|styleable|fraction|menu)\b', text))
    return have, used


def run_aapt(libs):
    app = package_of(MANIFEST)
    have, used = tree_r_packages()
    extra = set(used)
    res_dirs = []
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            res_dirs.append(os.path.join(lib, 'res'))
        r_txt = os.path.join(lib, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            extra.add(package_of(os.path.join(lib, 'AndroidManifest.xml')))
    extra -= have | {app}
    os.makedirs(GEN, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-S', RES, '-A', ASSETS]
    for d in res_dirs:
        cmd += ['-S', d]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'assets')):
            cmd += ['-A', os.path.join(lib, 'assets')]
    cmd += ['-I', FRAMEWORK, '-J', GEN, '--extra-packages', ':'.join(sorted(extra)),
            '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr[-20000:])
        sys.exit('aapt failed')
    restore_lstar()
    # The tree's own R.java files keep their fixed ids: drop what aapt wrote for those packages.
    for pkg in have:
        path = os.path.join(GEN, *pkg.split('.'), 'R.java')
        if os.path.exists(path):
            os.remove(path)


def write_test_config():
    path = os.path.join(CLASSES, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, os.path.join(TARGET, 'resources.ap_'), package_of(MANIFEST)))


if __name__ == '__main__':
    os.makedirs(CLASSES, exist_ok=True)
    run_aapt(unpack_aars())
    write_test_config()
