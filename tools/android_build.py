#!/usr/bin/env python3
"""The Android part of the Maven build, run at generate-sources.

Maven puts no AAR on a class path, and there is no Android SDK here, so this script:
  1. unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
     libs/*.jar into target/classes (so they are on the compile and test class path), its res/
     into a copy that Debian's aapt v0.2 accepts;
  2. runs aapt over src/main/res and the libraries' resources: the app's R (final ids), the
     resources package and assets that Robolectric reads (target/resources.ap_);
  3. writes each library's R class from its R.txt with the final ids;
  4. writes Robolectric's com/android/tools/test_config.properties;
  5. lays out the main sources (target/main-sources): src/main/java less pom.xml's exclude list,
     so that kotlinc and javac see only the files in the build.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "pl.obsalix.omnibus"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
JAVA = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs")
R_OUT = os.path.join(TARGET, "generated-sources", "r")


def excluded_files():
    with open(os.path.join(ROOT, "pom.xml"), encoding="utf-8") as f:
        pom = f.read()
    return set(re.findall(r"<exclude>([^<]+)</exclude>", pom))


def newer(src, stamp):
    return not os.path.exists(stamp) or os.path.getmtime(src) > os.path.getmtime(stamp)


def extract_jar(data, classes_dir):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename == "META-INF/MANIFEST.MF":
                continue
            jar.extract(entry, classes_dir)


# aapt v0.2 rejects some syntax that aapt2 accepts: fix the copies, never the sources.
ID_TAG = re.compile(r"<id\s+name=\"([^\"]+)\"\s*(/>|>\s*</id>)")
ANDROID_ATTR_FORMAT = re.compile(r"<attr\s+(?:format=\"[^\"]*\"\s+)?(name=\"android:[^\"]+\")(?:\s+format=\"[^\"]*\")?")
NON_POSITIONAL = re.compile(r"%(?!\d+\$)[-#+ 0,(]*\d*(?:\.\d+)?[a-zA-Z]")
STRING_TAG = re.compile(r"<string(\s[^>]*)?>(.*?)</string>", re.S)


def fix_string(match):
    attrs, text = match.group(1) or "", match.group(2)
    if "formatted=" not in attrs and len(NON_POSITIONAL.findall(text.replace("%%", ""))) >= 2:
        attrs += ' formatted="false"'
    return "<string%s>%s</string>" % (attrs, text)


def fix_resources(src, dst):
    for folder, _, files in os.walk(src):
        rel = os.path.relpath(folder, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for name in files:
            path = os.path.join(folder, name)
            out = os.path.join(dst, rel, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            kind = rel.split(os.sep)[0]
            if kind.startswith("values"):
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = ANDROID_ATTR_FORMAT.sub(r"<attr \1", text)
                text = STRING_TAG.sub(fix_string, text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r"package=\"([^\"]+)\"", f.read())
    return m.group(1) if m else None


def unpack_aars():
    """Returns [(package, res dir or None, R.txt or None)] for each AAR."""
    libs = []
    aars = os.path.join(TARGET, "aars")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(aars, name)
        out = os.path.join(TARGET, "aar", name[:-4])
        stamp = os.path.join(out, ".unpacked")
        if newer(aar, stamp) or not os.path.exists(os.path.join(classes, ".aar-" + name)):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + [
                    os.path.join(out, "libs", j) for j in sorted(os.listdir(os.path.join(out, "libs")))
                    if j.endswith(".jar")] if os.path.isdir(os.path.join(out, "libs")) else [
                    os.path.join(out, "classes.jar")]:
                if os.path.exists(jar):
                    extract_jar(jar, classes)
            if os.path.isdir(os.path.join(out, "res")):
                fix_resources(os.path.join(out, "res"), os.path.join(out, "res-fixed"))
            open(stamp, "w").close()
            open(os.path.join(classes, ".aar-" + name), "w").close()
        res = os.path.join(out, "res-fixed")
        rtxt = os.path.join(out, "R.txt")
        libs.append((manifest_package(os.path.join(out, "AndroidManifest.xml")),
                     res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    return libs


def write_if_changed(path, text):
    """Writes a file only when its text changes, so that builds running at once don't disturb
    each other."""
    if os.path.exists(path):
        with open(path, encoding="utf-8") as f:
            if f.read() == text:
                return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    tmp = "%s.%d.tmp" % (path, os.getpid())
    with open(tmp, "w", encoding="utf-8") as f:
        f.write(text)
    os.replace(tmp, path)


def run_aapt(libs):
    work = os.path.join(TARGET, "aapt", "run-%d" % os.getpid())
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "r"))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-J", os.path.join(work, "r"), "--output-text-symbols", work,
           "-F", os.path.join(work, "resources.ap_")]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    for folder, _, files in os.walk(os.path.join(work, "r")):
        for name in files:
            with open(os.path.join(folder, name), encoding="utf-8") as f:
                write_if_changed(os.path.join(R_OUT, os.path.relpath(os.path.join(folder, name),
                                                                     os.path.join(work, "r"))), f.read())
    os.replace(os.path.join(work, "resources.ap_"), os.path.join(TARGET, "resources.ap_"))
    final_rtxt = os.path.join(TARGET, "aapt", "R.txt")
    os.replace(os.path.join(work, "R.txt"), final_rtxt)
    shutil.rmtree(work, ignore_errors=True)
    return final_rtxt


def read_symbols(path):
    """(type, name) -> (java type, value) from an R.txt."""
    table = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_library_r(libs, final_rtxt):
    final = read_symbols(final_rtxt)
    per_package = {}
    for package, _, rtxt in libs:
        if package and rtxt and package != APP_PACKAGE:
            per_package.setdefault(package, set()).update(read_symbols(rtxt).keys())
    for package, keys in per_package.items():
        types = {}
        for key in sorted(keys):
            if key in final:
                types.setdefault(key[0], []).append((key[1],) + final[key])
        lines = ["/* Generated by tools/android_build.py from the AAR's R.txt with aapt's final ids. */",
                 "package %s;" % package, "", "public final class R {"]
        for kind in sorted(types):
            lines.append("  public static final class %s {" % kind)
            for name, jtype, value in types[kind]:
                if jtype == "int[]":
                    lines.append("    public static int[] %s = %s;" % (name, value))
                else:
                    lines.append("    public static int %s = %s;" % (name, value))
            lines.append("  }")
        lines.append("}")
        write_if_changed(os.path.join(R_OUT, *package.split("."), "R.java"), "\n".join(lines) + "\n")


def write_test_config():
    write_if_changed(os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties"),
                     "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                     % (MANIFEST, os.path.join(TARGET, "resources.ap_"), APP_PACKAGE))


def layout_main_sources():
    """Hard links (or copies) each file in the build; drops those that left it."""
    out = os.path.join(TARGET, "main-sources")
    excluded = excluded_files()
    wanted = set()
    for folder, _, files in os.walk(JAVA):
        for name in files:
            src = os.path.join(folder, name)
            rel = os.path.relpath(src, JAVA)
            if rel in excluded:
                continue
            wanted.add(rel)
            dst = os.path.join(out, rel)
            if os.path.exists(dst) and os.path.samefile(src, dst):
                continue
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            tmp = "%s.%d.tmp" % (dst, os.getpid())
            try:
                os.link(src, tmp)
            except OSError:
                shutil.copyfile(src, tmp)
            os.replace(tmp, dst)
    for folder, _, files in os.walk(out):
        for name in files:
            path = os.path.join(folder, name)
            if os.path.relpath(path, out) not in wanted and not name.endswith(".tmp"):
                os.remove(path)


def main():
    libs = unpack_aars()
    final_rtxt = run_aapt(libs)
    write_library_r(libs, final_rtxt)
    write_test_config()
    layout_main_sources()


if __name__ == "__main__":
    main()
