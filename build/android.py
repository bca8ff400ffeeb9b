#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources (see pom.xml).

1. Unpacks the AARs that Maven copied and puts their classes (classes.jar and libs/*.jar)
   into the class output folders, so javac, kotlinc and the tests see them.
2. Links the app's manifest and resources with the AARs' resources through Debian's aapt against
   framework-res.apk, writing R for the app and for each library package, and the linked
   resources.ap_ that Robolectric reads.
3. Writes com/android/tools/test_config.properties, which tells Robolectric where they are.
4. Copies src/main/java, less the files listed in build/not-built.txt, to OUT/src, which kotlinc
   and javac compile: the list names the first commit's files that do not build yet. Likewise
   src/test/java less build/tests-not-built.txt (tests of those files) to OUT/test-src.

Debian's aapt is Android 10's: resource folders for newer platforms (-v30 and up) are left out,
and the attributes it does not know are dropped from the library copies.

usage: android.py BASEDIR OUT CLASSES TEST_CLASSES [NOT_BUILT_LIST]
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Platform attributes newer than the framework that aapt links against.
NEWER_ATTRS = re.compile(r'\s(android:)?(lStar)="[^"]*"')
NEWER_ATTR_ITEMS = re.compile(r'\s*<attr name="android:lStar"\s*/>|\s*<item name="android:lStar">[^<]*</item>')
NEWER_QUALIFIER = re.compile(r"-v(3[0-9]|[4-9][0-9])\b")
ID_TAG = re.compile(r'<id name="([^"]+)"\s*(/>|>\s*</id>)')
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
STYLEABLE_ATTR = re.compile(r'\s*<attr [^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)


def dedupe_styleable(match):
    seen = set()

    def keep_first(attr):
        if attr.group(1) in seen:
            return ""
        seen.add(attr.group(1))
        return attr.group(0)
    return match.group(1) + STYLEABLE_ATTR.sub(keep_first, match.group(2)) + match.group(3)


def unpack(aar_root):
    """Unzips each AAR that Maven copied into a folder of its own."""
    if not os.path.isdir(aar_root):
        return
    for name in sorted(os.listdir(aar_root)):
        if not name.endswith(".aar"):
            continue
        folder = os.path.join(aar_root, name[:-4])
        if not os.path.isdir(folder):
            with zipfile.ZipFile(os.path.join(aar_root, name)) as zf:
                zf.extractall(folder)


def extract_classes(aar_root, dest):
    """Unzips each AAR's jars into dest once; a stamp file records what is done."""
    if not os.path.isdir(aar_root):
        return
    unpack(aar_root)
    os.makedirs(dest, exist_ok=True)
    for name in sorted(os.listdir(aar_root)):
        folder = os.path.join(aar_root, name)
        if not os.path.isdir(folder):
            continue
        stamp = os.path.join(folder, ".extracted")
        if os.path.exists(stamp) and os.path.exists(os.path.join(dest, ".aar-" + name)):
            continue
        jars = [os.path.join(folder, "classes.jar")]
        libs = os.path.join(folder, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as zf:
                for member in zf.namelist():
                    if (member.startswith("META-INF/") and not member.startswith("META-INF/services/")
                            and not member.endswith(".kotlin_module")):
                        continue
                    if member.endswith("/"):
                        continue
                    zf.extract(member, dest)
        open(stamp, "w").close()
        open(os.path.join(dest, ".aar-" + name), "w").close()


def manifest_package(folder):
    manifest = os.path.join(folder, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    match = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return match.group(1) if match else None


def sanitized_copy(src, dest):
    """Copies a library's res folder without what Android 10's aapt cannot link."""
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    # Older aapt has no <macro>: each reference takes the macro's body.
    macros = {}
    for entry in os.listdir(src):
        if entry.startswith("values") and not NEWER_QUALIFIER.search(entry):
            for file_name in os.listdir(os.path.join(src, entry)):
                text = open(os.path.join(src, entry, file_name), encoding="utf-8").read()
                macros.update(MACRO.findall(text))
    for entry in sorted(os.listdir(src)):
        if NEWER_QUALIFIER.search(entry):
            continue
        src_dir = os.path.join(src, entry)
        dest_dir = os.path.join(dest, entry)
        os.makedirs(dest_dir, exist_ok=True)
        for file_name in os.listdir(src_dir):
            src_file = os.path.join(src_dir, file_name)
            dest_file = os.path.join(dest_dir, file_name)
            if file_name.endswith(".xml"):
                text = open(src_file, encoding="utf-8").read()
                text = NEWER_ATTR_ITEMS.sub("", text)
                text = NEWER_ATTRS.sub("", text)
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = MACRO.sub("", text)
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                text = STYLEABLE.sub(dedupe_styleable, text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                # Older aapt wants an id declared before it is referred to.
                text = text.replace('"@id/', '"@+id/')
                open(dest_file, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(src_file, dest_file)


def link_resources(basedir, out):
    app_package = manifest_package(os.path.join(basedir, "src", "main"))
    res_dirs = [os.path.join(basedir, "src", "main", "res")]
    packages = []
    aar_root = os.path.join(out, "aar")
    for name in sorted(os.listdir(aar_root)):
        folder = os.path.join(aar_root, name)
        if not os.path.isdir(folder):
            continue
        package = manifest_package(folder)
        res = os.path.join(folder, "res")
        if package and package != app_package and package not in packages:
            packages.append(package)
        if os.path.isdir(res) and os.listdir(res):
            copy = os.path.join(out, "res", name)
            sanitized_copy(res, copy)
            res_dirs.append(copy)
    r_dir = os.path.join(out, "r")
    if os.path.isdir(r_dir):
        shutil.rmtree(r_dir)
    os.makedirs(r_dir)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(basedir, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK, "-J", r_dir, "-F", os.path.join(out, "resources.ap_"),
               "--extra-packages", ":".join(packages)]
    for res in res_dirs:
        command += ["-S", res]
    assets = os.path.join(basedir, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    # The library code reads android:lStar's index, which the older framework lacks: it gets
    # the index of the library's own lStar attribute.
    for folder, _, files in os.walk(r_dir):
        for file_name in files:
            path = os.path.join(folder, file_name)
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"(\s*public static (final )?int ColorStateListItem_)lStar( ?= ?\d+;)",
                          r"\1lStar\3\1android_lStar\3", text)
            open(path, "w", encoding="utf-8").write(text)
    return app_package


def write_test_config(basedir, out, classes, app_package):
    folder = os.path.join(classes, "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    assets = os.path.join(basedir, "src", "main", "assets")
    with open(os.path.join(folder, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\n" % os.path.join(basedir, "src", "main", "AndroidManifest.xml"))
        fh.write("android_resource_apk=%s\n" % os.path.join(out, "resources.ap_"))
        if os.path.isdir(assets):
            fh.write("android_merged_assets=%s\n" % assets)
        fh.write("android_custom_package=%s\n" % app_package)


def copy_sources(basedir, out, listed, kind="main", dest_name="src"):
    not_built = set()
    if os.path.exists(listed):
        not_built = {line.strip() for line in open(listed) if line.strip() and not line.startswith("#")}
    src = os.path.join(basedir, "src", kind, "java")
    dest = os.path.join(out, dest_name)
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    for folder, _, files in os.walk(src):
        for file_name in files:
            path = os.path.join(folder, file_name)
            relative = os.path.relpath(path, src)
            if relative in not_built:
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(relative)), exist_ok=True)
            shutil.copy2(path, os.path.join(dest, relative))


def main():
    basedir, out, classes, test_classes = sys.argv[1:5]
    listed = sys.argv[5] if len(sys.argv) > 5 else os.path.join(basedir, "build", "not-built.txt")
    copy_sources(basedir, out, listed)
    # Tests of files not built yet wait in build/tests-not-built.txt (paths under src/test/java).
    copy_sources(basedir, out, os.path.join(basedir, "build", "tests-not-built.txt"), "test", "test-src")
    extract_classes(os.path.join(out, "aar"), classes)
    extract_classes(os.path.join(out, "aar-test"), test_classes)
    app_package = link_resources(basedir, out)
    write_test_config(basedir, out, classes, app_package)


if __name__ == "__main__":
    main()
