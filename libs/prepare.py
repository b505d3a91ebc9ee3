#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt (1) against the unpacked AARs and makes R for every package.

Called by libs/pom.xml:  prepare.py <project root> <libs/target> <framework-res.apk> <app package> <kotlin version>
- rewrites the AAR resources that aapt 1 can't read (written for aapt2);
- runs aapt: the app's R.java, the resource package resources.ap_ and R.txt;
- writes each library's R from its R.txt with the values of the app's R.txt;
- unpacks each AAR's classes onto target/classes, beside com/android/tools/test_config.properties for Robolectric;
- copies the kotlin-android-extensions compiler plugin with its IntelliJ references pointed at kotlin-compiler's.
"""
import os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

root, target, framework, app_package, kotlin_version = sys.argv[1:6]
aar_dir = os.path.join(target, 'aar')
res_dir = os.path.join(target, 'aar-res')
r_dir = os.path.join(target, 'generated-sources', 'r')
classes = os.path.join(target, 'classes')
ANDROID = '{http://schemas.android.com/apk/res/android}'


def aar_order():
    """The AAR folders in the order the libs pom lists them (libraries before their dependencies)."""
    pom = ET.parse(os.path.join(root, 'libs', 'pom.xml')).getroot()
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    names = [d.find('m:artifactId', ns).text + '-' + d.find('m:version', ns).text
             for d in pom.find('m:dependencies', ns).findall('m:dependency', ns)]
    folders = []
    for name in names:
        folder = os.path.join(aar_dir, name)
        if not os.path.isdir(folder) or os.path.getmtime(folder) < os.path.getmtime(folder + '.aar'):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(folder + '.aar') as z:
                z.extractall(folder)
        folders.append(folder)
    return folders


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(src, dst):
    """Copies a library's res/ with the rewrites aapt 1 needs; folders for API 30 and later are left out."""
    for folder in os.listdir(src):
        version = re.search(r'-v(\d+)', folder)
        if version and int(version.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, folder, name))
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(dst, folder, name), 'w', encoding='utf-8') as f:
                f.write(text)


def read_r_txt(path):
    """R.txt lines as {(type, name): (java type, value)}."""
    entries = {}
    with open(path) as f:
        for line in f:
            parts = line.strip().split(' ', 3)
            if len(parts) == 4:
                entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def write_library_r(package, names, values):
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted({t for t, _ in names}):
        lines.append('  public static final class %s {' % rtype)
        for t, name in sorted(n for n in names if n[0] == rtype):
            if (t, name) in values:
                jtype, value = values[(t, name)]
                lines.append('    public static %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(r_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def relocate_intellij(src, dst):
    """kotlin-android-extensions is built for kotlin-compiler-embeddable; kotlin-maven-plugin runs kotlin-compiler."""
    old, new = b'org/jetbrains/kotlin/com/intellij', b'com/intellij'
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith('.class'):
                data = relocate_class(data, old, new)
            zout.writestr(item, data)


def relocate_class(data, old, new):
    """Rewrites the class file's UTF-8 constants; every other constant keeps its bytes."""
    sizes = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].replace(old, new)
            text = text.replace(old.replace(b'/', b'.'), new.replace(b'/', b'.'))
            out.append(b'\x01' + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + sizes[tag]])
            pos += sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def main():
    shutil.rmtree(res_dir, ignore_errors=True)
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    os.makedirs(classes, exist_ok=True)
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
               '-S', os.path.join(root, 'src', 'main', 'res')]
    libraries = []
    for aar in aar_order():
        package = ET.parse(os.path.join(aar, 'AndroidManifest.xml')).getroot().get('package')
        if os.path.isdir(os.path.join(aar, 'res')) and os.listdir(os.path.join(aar, 'res')):
            dst = os.path.join(res_dir, os.path.basename(aar))
            copy_res(os.path.join(aar, 'res'), dst)
            command += ['-S', dst]
        if os.path.isfile(os.path.join(aar, 'R.txt')):
            libraries.append((package, os.path.join(aar, 'R.txt')))
        jars = [os.path.join(aar, 'classes.jar')]
        if os.path.isdir(os.path.join(aar, 'libs')):
            jars += [os.path.join(aar, 'libs', j) for j in os.listdir(os.path.join(aar, 'libs')) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    apk = os.path.join(target, 'resources.ap_')
    command += ['-I', framework, '-J', r_dir, '--output-text-symbols', target, '-F', apk]
    subprocess.run(command, check=True)
    values = read_r_txt(os.path.join(target, 'R.txt'))
    by_package = {}
    for package, path in libraries:
        if package != app_package:
            by_package.setdefault(package, set()).update(read_r_txt(path).keys())
    for package, names in by_package.items():
        write_library_r(package, names, values)
    tools = os.path.join(classes, 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.abspath(manifest), os.path.abspath(apk), app_package))
    plugin = os.path.join(target, 'plugin', 'kotlin-android-extensions-%s.jar' % kotlin_version)
    relocate_intellij(plugin, os.path.join(target, 'kotlin-android-extensions.jar'))


main()
