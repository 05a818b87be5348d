#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Copies src/main/java into target/src-in, leaving out each file named in
   build-excludes.txt (unless the property all.files is true: then every file goes in).
2. Empties target/classes and target/test-classes, then unpacks each AAR that Maven resolved (target/aars.txt): its classes.jar and libs/*.jar
   go to target/classes (test-scoped ones to target/test-classes), its res/ to
   target/aar/<name>/res with the fix-ups that Debian's aapt needs; support-library names in
   the classes of AARs published without Jetifier become AndroidX's.
3. Runs aapt: the app's R and each AAR package's R into target/generated-sources/r, and
   the resource apk that Robolectric reads (com/android/tools/test_config.properties).
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
all_files = len(sys.argv) > 1 and sys.argv[1] == 'true'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def sources():
    src = os.path.join(root, 'src/main/java')
    out = os.path.join(target, 'src-in')
    excluded = set()
    listing = os.path.join(root, 'build-excludes.txt')
    if not all_files and os.path.exists(listing):
        for line in open(listing):
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(os.path.normpath(line))
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), root)
            if rel in excluded or not f.endswith(('.kt', '.java')):
                continue
            wanted.add(os.path.relpath(rel, 'src/main/java'))
    for d, _, files in os.walk(out):
        for f in files:
            p = os.path.join(d, f)
            if os.path.relpath(p, out) not in wanted:
                os.remove(p)
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(out, rel)
        if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)


# Support-library names that AARs published without Jetifier (SmartRefreshLayout) still use,
# and the AndroidX classes that stand in their place.
JETIFIER = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]
# Bytes that follow each constant-pool tag other than Utf8 (1).
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
            18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool to AndroidX's."""
    out, pos = bytearray(data[:10]), 10
    count, i = int.from_bytes(data[8:10], 'big'), 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + CP_SIZES[tag]]
            pos += 1 + CP_SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    def drop_format(m):
        return re.sub(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")\s*(?:format="[^"]*")?',
                      r'<attr \1', m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', drop_format, text, flags=re.S)


def aars():
    packages, res_dirs = [], []
    # Nothing compiled earlier may stand in for a file that is now left out.
    for d in ('classes', 'test-classes'):
        shutil.rmtree(os.path.join(target, d), ignore_errors=True)
    listing = os.path.join(target, 'aars.txt')
    for line in open(listing):
        m = re.search(r'(\S+):aar:\S*?:(compile|provided|runtime|test):(/\S+\.aar)', line)
        if not m:
            continue
        path, scope = m.group(3), m.group(2)
        name = os.path.basename(path)[:-4]
        out = os.path.join(target, 'aar', name)
        classes = os.path.join(target, 'test-classes' if scope == 'test' else 'classes')
        with zipfile.ZipFile(path) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            names = z.namelist()
            r_txt = z.read('R.txt').decode() if 'R.txt' in names else ''
            for n in names:
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    with zipfile.ZipFile(z.open(n)) as jar:
                        for e in jar.namelist():
                            # Kotlin finds top-level functions (isVisible, lifecycleScope...) through
                            # the META-INF/*.kotlin_module files.
                            if (e.endswith('.class') and not e.startswith('META-INF/versions/')) or \
                                    (e.startswith('META-INF/') and e.endswith('.kotlin_module')):
                                data = jar.read(e)
                                if b'android/support/' in data and not e.startswith('android/support/'):
                                    data = jetify(data)
                                target_file = os.path.join(classes, e)
                                os.makedirs(os.path.dirname(target_file), exist_ok=True)
                                with open(target_file, 'wb') as f:
                                    f.write(data)
                elif n.startswith('res/') and not n.endswith('/'):
                    z.extract(n, out)
        if scope == 'test':
            continue
        if r_txt.strip():
            packages.append(package)
        res = os.path.join(out, 'res')
        if os.path.isdir(res):
            res_dirs.append(res)
            for d, _, files in os.walk(res):
                for f in files:
                    if not f.endswith('.xml'):
                        continue
                    p = os.path.join(d, f)
                    text = open(p, encoding='utf-8').read()
                    if os.path.basename(d).startswith('values'):
                        new = fix_values(text)
                    else:
                        new = text.replace('"@id/', '"@+id/')
                    if new != text:
                        open(p, 'w', encoding='utf-8').write(new)
    return sorted(set(packages)), res_dirs


def resources(packages, res_dirs):
    gen = os.path.join(target, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '-F', apk]
    app_res = os.path.join(root, 'src/main/res')
    for d in [app_res] + res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(root, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n'
                f'android_merged_resources={app_res}\n'
                f'android_merged_assets={assets}\n'
                f'android_resource_apk={apk}\n'
                f'android_custom_package=org.sytavik.wbpalmstar.uex11818\n')


sources()
resources(*aars())
