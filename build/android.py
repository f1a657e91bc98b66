#!/usr/bin/env python3
"""Android part of the Maven build, without the Android SDK (Debian's aapt2 and framework-res.apk).

Run by the pom in generate-sources: android.py BASEDIR TARGET FRAMEWORK_RES_APK
- unpacks the AARs that maven-dependency-plugin copied to TARGET/aars: their classes go to
  TARGET/classes, their res/ to the resource link, their manifests are merged into the app's;
- compiles src/main/res and links everything so that each resource gets the id that the given
  com/R.java and com/lanraren/picker/R.java name (--stable-ids); fails when one differs;
- writes the R classes of the library packages whose code (or the app's) refers to them;
- writes com/android/tools/test_config.properties, through which Robolectric finds the resources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE, TARGET, FRAMEWORK = sys.argv[1:4]
ANDROID = 'http://schemas.android.com/apk/res/android'
GIVEN_R = ['src/main/java/com/R.java', 'src/main/java/com/lanraren/picker/R.java']
CUSTOM_PACKAGE = 'com'
SOURCES = ['src/main/java', 'stubs']

ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', 'http://schemas.android.com/tools')


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('failed: %s\n%s%s' % (' '.join(cmd), result.stdout, result.stderr))


def unpack_aars():
    """Returns (name, folder) of each AAR, unpacked once under TARGET/aar."""
    libs = []
    classes = os.path.join(TARGET, 'classes')
    for aar in sorted(os.listdir(os.path.join(TARGET, 'aars'))):
        name = aar[:-4]
        folder = os.path.join(TARGET, 'aar', name)
        if not os.path.isdir(folder):
            with zipfile.ZipFile(os.path.join(TARGET, 'aars', aar)) as z:
                z.extractall(folder)
        jars = [os.path.join(folder, 'classes.jar')]
        libdir = os.path.join(folder, 'libs')
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('.class') and not entry.startswith('META-INF'):
                            z.extract(entry, classes)
        libs.append((name, folder))
    return libs


def compile_res(res, out):
    """aapt2 compile of a res folder, leaving out folders for API 30 and up (framework-res is API 29)."""
    filtered = out + '.res'
    shutil.rmtree(filtered, ignore_errors=True)
    for sub in os.listdir(res):
        version = re.search(r'-v(\d+)(-|$)', sub)
        if version and int(version.group(1)) >= 30:
            continue
        shutil.copytree(os.path.join(res, sub), os.path.join(filtered, sub))
    os.makedirs(filtered, exist_ok=True)
    run('aapt2', 'compile', '--dir', filtered, '-o', out)


def merge_manifests(libs, package):
    """The app's manifest with the libraries' permissions and application components added."""
    tree = ET.parse(os.path.join(BASE, 'src/main/AndroidManifest.xml'))
    root = tree.getroot()
    app = root.find('application')
    names = {e.get('{%s}name' % ANDROID) for e in root.iter()}
    for _, folder in libs:
        path = os.path.join(folder, 'AndroidManifest.xml')
        if not os.path.isfile(path):
            continue
        text = open(path, encoding='utf-8').read().replace('${applicationId}', package)
        lib = ET.fromstring(text)
        additions = [(root, e) for e in lib if e.tag == 'uses-permission']
        lib_app = lib.find('application')
        if lib_app is not None:
            additions += [(app, e) for e in lib_app]
        for parent, element in additions:
            name = element.get('{%s}name' % ANDROID)
            if name in names:
                # the same component twice: its meta-data (Firebase's registrars) is merged
                if element.tag in ('service', 'provider', 'receiver', 'activity'):
                    mine = next(e for e in parent if e.get('{%s}name' % ANDROID) == name)
                    known = {m.get('{%s}name' % ANDROID) for m in mine}
                    mine.extend(m for m in element if m.get('{%s}name' % ANDROID) not in known)
                continue
            names.add(name)
            parent.append(element)
    merged = os.path.join(TARGET, 'AndroidManifest.xml')
    tree.write(merged, encoding='utf-8', xml_declaration=True)
    return merged


def given_ids():
    """(type, resource name) -> id of the given R classes; styleables are left out."""
    ids = {}
    for path in GIVEN_R:
        kind = None
        for line in open(os.path.join(BASE, path), encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+);', line)
            if m and kind != 'styleable':
                name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
                ids[(kind, name)] = int(m.group(2), 0) & 0xffffffff
    return ids


def read_symbols(path):
    """R.txt lines: 'int type name 0x..' and 'int[] styleable name { .. }' -> {(type, field): (java type, value)}."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def referenced_packages(libs):
    """Library packages whose R the library's own classes or the project's sources name."""
    text = ''
    for src in SOURCES:
        for folder, _, files in os.walk(os.path.join(BASE, src)):
            for f in files:
                if f.endswith(('.java', '.kt')):
                    text += open(os.path.join(folder, f), encoding='utf-8').read()
    wanted = {}
    for name, folder in libs:
        manifest = os.path.join(folder, 'AndroidManifest.xml')
        r_txt = os.path.join(folder, 'R.txt')
        if not os.path.isfile(manifest) or not os.path.isfile(r_txt) or os.path.getsize(r_txt) == 0:
            continue
        package = ET.parse(manifest).getroot().get('package')
        if package == CUSTOM_PACKAGE or package + '.R' not in text and not uses_r(folder, package):
            continue
        wanted.setdefault(package, {}).update(read_symbols(r_txt))
    return wanted


def uses_r(folder, package):
    jar = os.path.join(folder, 'classes.jar')
    if not os.path.isfile(jar):
        return False
    needle = (package.replace('.', '/') + '/R$').encode()
    with zipfile.ZipFile(jar) as z:
        return any(needle in z.read(e) for e in z.namelist() if e.endswith('.class'))


def write_r_classes(wanted, final):
    out = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(out, ignore_errors=True)
    for package, symbols in wanted.items():
        by_type = {}
        for (kind, field) in symbols:
            if (kind, field) in final:
                by_type.setdefault(kind, []).append((field,) + final[(kind, field)])
        lines = ['package %s;' % package, '', 'public final class R {']
        for kind in sorted(by_type):
            lines.append('    public static final class %s {' % kind)
            for field, java_type, value in sorted(by_type[kind]):
                if java_type == 'int[]':
                    value = 'new int[] ' + value
                lines.append('        public static %s %s = %s;' % (java_type, field, value))
            lines.append('    }')
        lines.append('}')
        path = os.path.join(out, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    package = ET.parse(os.path.join(BASE, 'src/main/AndroidManifest.xml')).getroot().get('package')
    libs = unpack_aars()
    compiled = os.path.join(TARGET, 'res-compiled')
    os.makedirs(compiled, exist_ok=True)
    overlays = []
    for name, folder in libs:
        if os.path.isdir(os.path.join(folder, 'res')):
            out = os.path.join(compiled, name + '.zip')
            if not os.path.isfile(out):
                compile_res(os.path.join(folder, 'res'), out)
            overlays += ['-R', out]
    app_res = os.path.join(BASE, 'src/main/res')
    if os.path.isdir(app_res):
        out = os.path.join(compiled, 'app.zip')
        compile_res(app_res, out)
        overlays += ['-R', out]

    ids = given_ids()
    stable = os.path.join(TARGET, 'stable-ids.txt')
    with open(stable, 'w', encoding='utf-8') as f:
        for (kind, name), value in sorted(ids.items()):
            f.write('%s:%s/%s = 0x%08x\n' % (package, kind, name, value))

    manifest = merge_manifests(libs, package)
    apk = os.path.join(TARGET, 'resources.ap_')
    symbols = os.path.join(TARGET, 'R.txt')
    run('aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', manifest, '--stable-ids', stable,
        '--auto-add-overlay', '--custom-package', CUSTOM_PACKAGE, '--output-text-symbols', symbols, *overlays)

    final = read_symbols(symbols)
    linked = {}
    for (kind, field), (java_type, value) in final.items():
        if java_type == 'int':
            linked[(kind, field)] = int(value, 16) if value.startswith('0x') else int(value)
    wrong = []
    for (kind, name), value in ids.items():
        field = name.replace('.', '_')
        if (kind, field) in linked and linked[(kind, field)] != value:
            wrong.append('%s/%s: given 0x%08x, linked 0x%08x' % (kind, name, value, linked[(kind, field)]))
    if wrong:
        sys.exit('resource ids differ from the given R classes:\n' + '\n'.join(wrong))

    write_r_classes(referenced_packages(libs), final)

    config = os.path.join(TARGET, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, CUSTOM_PACKAGE))


main()
