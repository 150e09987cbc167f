#!/usr/bin/env python3
"""The Android part of the Maven build, which Gradle's Android plugin does elsewhere.

`clean`: empties the folders that copy-dependencies fills (it never removes a stale version).
`build` (generate-sources):
  1. unpacks the classes of every AAR into target/classes (test-only AARs into target/test-classes);
  2. pins every value of the hand-written R.java files in the compiled folders (the arguments,
     listed in pom.xml) as public resources, so the linked table gives those names those numbers,
     and links those folders into target/app-sources;
  3. merges the app's and the libraries' resources (the app first, then each library in turn,
     a definition already given by an earlier one dropped), compiles them with aapt2 and links
     them against Debian's framework-res.apk into target/app.ap_;
  4. merges the manifests, writes R classes for the library packages and for the app packages
     that have none, and the test_config.properties that Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
WORK = os.path.join(TARGET, 'android')
GEN_R = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
TOOLS_NS = 'http://schemas.android.com/tools'
# App packages whose code reads an R class that the first commit does not hold.
APP_PACKAGES_WITHOUT_R = ['com.renrotix.lockton.modules.healthplan',
                          'com.renrotix.mmodules.mhealth.nutrition',
                          'com.renrotix.mmodules.mhealth.refund']
TYPE_OF_TAG = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool',
               'integer': 'integer', 'style': 'style', 'attr': 'attr', 'declare-styleable': 'styleable',
               'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals',
               'drawable': 'drawable', 'fraction': 'fraction', 'eat-comment': None, 'skip': None, 'public': None}


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return result.stdout


def link_sources(folders):
    """Links each compiled folder into target/app-sources at its package path, so that both
    compilers see one source root laid out by package (kotlinc finds Java classes only so)."""
    tree = os.path.join(TARGET, 'app-sources')
    if os.path.islink(tree):
        os.unlink(tree)
    shutil.rmtree(tree, ignore_errors=True)
    base = os.path.join(ROOT, 'src', 'main', 'java')
    for folder in folders:
        if folder == base:
            os.makedirs(os.path.dirname(tree), exist_ok=True)
            os.symlink(folder, tree)
            continue
        link = os.path.join(tree, os.path.relpath(folder, base))
        os.makedirs(os.path.dirname(link), exist_ok=True)
        os.symlink(folder, link)


# ---------------------------------------------------------------- 1. AAR classes
def unpack_aars():
    aars = {}
    for scope in ('main', 'test'):
        folder = os.path.join(AARS, scope)
        for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
            if name.endswith('.aar') and name not in aars:
                aars[name] = scope
    for name, scope in aars.items():
        classes = os.path.join(TARGET, 'classes' if scope == 'main' else 'test-classes')
        os.makedirs(classes, exist_ok=True)
        res_dir = os.path.join(WORK, 'aar', name[:-4])
        with zipfile.ZipFile(os.path.join(AARS, scope, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        for item in jar.namelist():
                            # Kotlin finds a jar's top-level functions through its .kotlin_module file.
                            if not item.endswith('/') and (not item.startswith('META-INF/')
                                                           or item.endswith('.kotlin_module')):
                                jar.extract(item, classes)
                elif scope == 'main' and (entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml')):
                    aar.extract(entry, res_dir)
    return [os.path.join(WORK, 'aar', n[:-4]) for n, s in aars.items() if s == 'main']


# ---------------------------------------------------------------- 2. pins
R_FIELD = re.compile(r'public static (?:final )?(int\[\]|int) (\w+)\s*=\s*([^;]+);', re.S)


def read_r_java(path):
    text = open(path, encoding='utf-8').read()
    package = re.search(r'package ([\w.]+);', text).group(1)
    fields = {}
    for klass in re.finditer(r'public static final class (\w+) \{(.*?)\n(?:  |    |\t)\}', text, re.S):
        rtype = klass.group(1)
        for kind, name, value in R_FIELD.findall(klass.group(2)):
            if kind == 'int':
                fields[(rtype, name)] = int(value.strip(), 0)
    return package, fields


def pins(folders):
    """(type, name) -> id over every R.java of the compiled folders; a clash stops the build."""
    table, owners = {}, {}
    for folder in folders:
        for base, _, files in os.walk(folder):
            if 'R.java' in files:
                path = os.path.join(base, 'R.java')
                package, fields = read_r_java(path)
                for (rtype, name), value in fields.items():
                    if rtype == 'styleable':
                        continue
                    key = (rtype, name)
                    if key in table and table[key] != value:
                        sys.exit(f'{path}: {rtype}/{name} = {value:#x}, {owners[key]} says {table[key]:#x}')
                    table[key], owners[key] = value, path
    by_value = {}
    for key, value in table.items():
        if value in by_value:
            sys.exit(f'{key} and {by_value[value]} share {value:#x}')
        by_value[value] = key
    return table


def write_pins(table, res_dir):
    values = os.path.join(res_dir, 'values')
    os.makedirs(values, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (rtype, name), value in sorted(table.items(), key=lambda kv: kv[1]):
        if rtype == 'id':
            lines.append(f'    <item type="id" name="{name}"/>')
        lines.append(f'    <public type="{rtype}" name="{name}" id="{value:#010x}"/>')
    lines.append('</resources>')
    open(os.path.join(values, 'public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


# ---------------------------------------------------------------- 3. resources
def value_key(element, qualifier):
    tag = element.tag
    rtype = element.get('type') if tag == 'item' else TYPE_OF_TAG.get(tag, tag)
    if rtype is None or element.get('name') is None:
        return None
    return (qualifier, rtype, element.get('name'))


def merge_resources(res_dirs, out_root):
    """Copies each res folder into out_root/<n>, leaving out what an earlier folder defines."""
    seen = set()          # (qualifier, type, name)
    attrs = set()         # attr names given a format by an earlier folder
    merged = []
    for index, res in enumerate(res_dirs):
        out = os.path.join(out_root, str(index))
        shutil.rmtree(out, ignore_errors=True)
        mine, my_attrs = set(), set()
        for sub in sorted(os.listdir(res)) if os.path.isdir(res) else []:
            src_sub = os.path.join(res, sub)
            if not os.path.isdir(src_sub):
                continue
            rtype, _, qualifier = sub.partition('-')
            for fname in sorted(os.listdir(src_sub)):
                src = os.path.join(src_sub, fname)
                dst = os.path.join(out, sub, fname)
                if rtype != 'values':
                    key = (qualifier, rtype, fname.split('.')[0])
                    if key in seen:
                        continue
                    mine.add(key)
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    shutil.copyfile(src, dst)
                    continue
                tree = ET.parse(src)
                root = tree.getroot()
                for element in list(root):
                    key = value_key(element, qualifier)
                    if key is None:
                        continue
                    if key in seen:
                        root.remove(element)
                        continue
                    mine.add(key)
                    nested = list(element) if element.tag == 'declare-styleable' else [element] if element.tag == 'attr' else []
                    for attr in nested:
                        if attr.tag != 'attr' or attr.get('name', '').startswith('android:'):
                            continue
                        defines = attr.get('format') is not None or len(attr) > 0
                        if defines and attr.get('name') in attrs:
                            if attr is element:
                                root.remove(element)
                                break
                            attr.attrib.pop('format', None)
                            for child in list(attr):
                                attr.remove(child)
                        elif defines:
                            my_attrs.add(attr.get('name'))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                tree.write(dst, encoding='utf-8', xml_declaration=True)
        seen |= mine
        attrs |= my_attrs
        merged.append(out)
    return merged


def aapt2_link(res_dirs, manifest, assets):
    compiled = []
    for index, res in enumerate(res_dirs):
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        flat = os.path.join(WORK, 'compiled', f'{index}.zip')
        os.makedirs(os.path.dirname(flat), exist_ok=True)
        run(['aapt2', 'compile', '--dir', res, '-o', flat])
        compiled.append(flat)
    symbols = os.path.join(WORK, 'R.txt')
    cmd = ['aapt2', 'link', '-o', os.path.join(TARGET, 'app.ap_'), '-I', FRAMEWORK,
           '--manifest', manifest, '--output-text-symbols', symbols, '--no-version-vectors']
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(cmd + compiled)
    return symbols


# ---------------------------------------------------------------- 4. manifest, R classes, config
def q(ns, name):
    return '{%s}%s' % (ns, name)


def merge_manifests(app_manifest, libraries, out, application_id):
    ET.register_namespace('android', ANDROID_NS)
    ET.register_namespace('tools', TOOLS_NS)
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    root.set('package', application_id)
    application = root.find('application')
    permissions = {p.get(q(ANDROID_NS, 'name')) for p in root.findall('uses-permission')}
    components = {c.get(q(ANDROID_NS, 'name')): c for c in application}
    for lib in libraries:
        path = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(path):
            continue
        text = open(path, encoding='utf-8').read().replace('${applicationId}', application_id)
        lib_root = ET.fromstring(text)
        package = lib_root.get('package', '')
        for perm in lib_root.findall('uses-permission'):
            name = perm.get(q(ANDROID_NS, 'name'))
            if name not in permissions:
                permissions.add(name)
                root.insert(0, perm)
        lib_app = lib_root.find('application')
        for child in list(lib_app) if lib_app is not None else []:
            name = child.get(q(ANDROID_NS, 'name'), '')
            if name.startswith('.'):
                name = package + name
                child.set(q(ANDROID_NS, 'name'), name)
            if name in components:
                present = {m.get(q(ANDROID_NS, 'name')) for m in components[name].findall('meta-data')}
                for meta in child.findall('meta-data'):
                    if meta.get(q(ANDROID_NS, 'name')) not in present:
                        components[name].append(meta)
                continue
            components[name] = child
            application.append(child)
    for element in root.iter():
        for attr in [a for a in element.attrib if a.startswith('{%s}' % TOOLS_NS)]:
            del element.attrib[attr]
    tree.write(out, encoding='utf-8', xml_declaration=True)


def read_symbols(path):
    """R.txt lines: `int type name 0x7f...` or `int[] styleable name { ... }`."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        kind, rtype, name, value = line.strip().split(' ', 3)
        symbols[(rtype, name)] = (kind, value)
    return symbols


def write_r_class(package, names, symbols):
    lines = [f'package {package};', '', '/** Generated by tools/android_build.py from the linked resource table. */',
             'public final class R {', '    private R() {}']
    by_type = {}
    for rtype, name in names:
        if (rtype, name) in symbols:
            by_type.setdefault(rtype, []).append(name)
    for rtype in sorted(by_type):
        lines.append(f'    public static final class {rtype} {{')
        lines.append(f'        private {rtype}() {{}}')
        for name in sorted(set(by_type[rtype])):
            kind, value = symbols[(rtype, name)]
            if kind == 'int[]':
                value = value.replace('{', '').replace('}', '').strip()
                lines.append(f'        public static final int[] {name} = {{ {value} }};')
            else:
                lines.append(f'        public static int {name} = {value};')
        lines.append('    }')
    lines.append('}')
    folder = os.path.join(GEN_R, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def hand_written_r_packages():
    packages = set()
    for base, _, files in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        if 'R.java' in files:
            text = open(os.path.join(base, 'R.java'), encoding='utf-8').read()
            packages.add(re.search(r'package ([\w.]+);', text).group(1))
    return packages


def build(folders):
    if not shutil.which('aapt2') or not os.path.exists(FRAMEWORK):
        sys.exit('aapt2 and framework-res.apk are needed: apt-get install -y aapt android-framework-res')
    shutil.rmtree(WORK, ignore_errors=True)
    shutil.rmtree(GEN_R, ignore_errors=True)
    libraries = unpack_aars()
    pinned = os.path.join(WORK, 'pins')
    write_pins(pins(folders), pinned)
    link_sources(folders)
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    merged = merge_resources([pinned, app_res] + [os.path.join(lib, 'res') for lib in libraries],
                             os.path.join(WORK, 'merged'))
    build_config = open(os.path.join(ROOT, 'src/main/java/com/renrotix/wlapp/BuildConfig.java')).read()
    application_id = re.search(r'APPLICATION_ID = "([^"]+)"', build_config).group(1)
    manifest = os.path.join(TARGET, 'AndroidManifest.xml')
    merge_manifests(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), libraries, manifest, application_id)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    symbols = read_symbols(aapt2_link(merged, manifest, assets))

    own = hand_written_r_packages()
    library_names = {}
    for lib in libraries:
        r_txt = os.path.join(lib, 'R.txt')
        lib_manifest = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(r_txt) or not os.path.exists(lib_manifest):
            continue
        package = ET.parse(lib_manifest).getroot().get('package')
        if package in own:
            continue
        names = library_names.setdefault(package, [])
        for line in open(r_txt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                names.append((parts[1], parts[2]))
    for package, names in library_names.items():
        if names:
            write_r_class(package, names, symbols)
    for package in APP_PACKAGES_WITHOUT_R:
        write_r_class(package, list(symbols), symbols)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write(f'android_resource_apk={TARGET}/app.ap_\n'
                  f'android_merged_manifest={manifest}\n'
                  f'android_merged_assets={assets}\n'
                  f'android_custom_package={application_id}\n')


if __name__ == '__main__':
    if sys.argv[1:] == ['clean']:
        shutil.rmtree(AARS, ignore_errors=True)
    else:
        listed = {os.path.normpath(os.path.join(ROOT, f)) for f in sys.argv[2:]}
        # A folder inside another listed one is already compiled with it.
        build(sorted(f for f in listed if not any(f.startswith(o + os.sep) for o in listed)))
