#!/usr/bin/env python3
"""Recomputes build/not-built.txt: the files of src/main/java that do not compile yet.

usage: python3 build/not-built.py [--fresh]

Compiles in target/ (as `mvn compile` does), adds every file that fails to the list, and repeats
until the build passes. With --fresh it starts from an empty list, so files that build now leave
it. Before each round it deletes the classes compiled from the project's own sources (keeping the
AARs' classes), so no stale class of a listed file lets another file compile against it.
"""
import os
import re
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "not-built.txt")
CLASSES = os.path.join(ROOT, "target", "classes")
AARS = os.path.join(ROOT, "target", "android", "aar")


def aar_entries():
    keep = set()
    if not os.path.isdir(AARS):
        return keep
    for name in os.listdir(AARS):
        folder = os.path.join(AARS, name)
        jars = [os.path.join(folder, "classes.jar")]
        libs = os.path.join(folder, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, jar) for jar in os.listdir(libs)]
        for jar in jars:
            if os.path.isfile(jar) and jar.endswith(".jar"):
                keep |= set(zipfile.ZipFile(jar).namelist())
    return keep


def remove_own_classes():
    keep = aar_entries()
    for folder, _, files in os.walk(CLASSES):
        for file_name in files:
            path = os.path.join(folder, file_name)
            if file_name.endswith(".class") and os.path.relpath(path, CLASSES) not in keep:
                os.remove(path)


def main():
    listed = set()
    if "--fresh" not in sys.argv and os.path.exists(LIST):
        listed = {line.strip() for line in open(LIST) if line.strip()}
    while True:
        with open(LIST, "w") as fh:
            fh.write("".join(name + "\n" for name in sorted(listed)))
        remove_own_classes()
        result = subprocess.run(["mvn", "-q", "compile"], cwd=ROOT, capture_output=True, text=True)
        if result.returncode == 0:
            print("%d files not built" % len(listed))
            return
        failed = set(re.findall(r"/android/src/([^\s:\[]+\.(?:kt|java))", result.stdout + result.stderr))
        if not failed - listed:
            sys.exit(result.stdout[-4000:] + result.stderr[-4000:])
        print("%d more files fail" % len(failed - listed), flush=True)
        listed |= failed


if __name__ == "__main__":
    main()
