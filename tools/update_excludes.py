#!/usr/bin/env python3
"""Shrinks pom.xml's exclude list to the files that still fail: finds the largest set of
src/main/java files that compile together (Java with javac, Kotlin through the build's kotlin plugin)
and rewrites the list to the rest. Run from the project root after `mvn -q generate-sources`,
preferably in a copy of the tree (it runs `mvn process-sources`, which writes target/)."""
import os, re, subprocess, sys, tempfile, collections, glob, shutil, time
cpfile = "target/cp.txt"
subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=test",
                "-Dmdep.outputFile=" + cpfile], check=True, stdout=subprocess.DEVNULL)
basecp = ":".join(x for x in open(cpfile).read().strip().split(":") if not x.endswith(".aar"))
aarjars = sorted(glob.glob("target/aar/*/classes.jar") + glob.glob("target/aar/*/libs/*.jar"))
def walk(base, exts):
    out = []
    for d, _, fs in os.walk(base):
        for f in fs:
            if f.endswith(exts): out.append(os.path.join(d, f))
    return out
rel = lambda p: os.path.relpath(p, "src/main/java")
java = [p for p in walk("src/main/java", (".java",)) if ".java" not in os.path.basename(p)[:-5]]
kts = [p for p in walk("src/main/java", (".kt",))]
def extra():
    e = walk("stubs", (".java",)) + walk("target/generated-sources", (".java",))
    return [p for p in e if "/annotations/" not in p and "/src/test/" not in p]
def javac(files):
    cp = ":".join(aarjars) + ":" + basecp + (":target/kt-out" if os.path.isdir("target/kt-out") else "")
    with tempfile.TemporaryDirectory() as out:
        lst = os.path.join(out, "src.txt")
        open(lst, "w").write("\n".join(files + extra()))
        r = subprocess.run(["javac", "-J-Xmx6g", "-XDshould-stop.ifError=FLOW", "-d", out + "/c", "-cp", cp,
                            "-encoding", "UTF-8", "-nowarn", "-Xlint:none", "-Xmaxerrs", "1000000",
                            "-implicit:none", "@" + lst], capture_output=True, text=True)
    bad = collections.Counter()
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r"(\S+\.java):\d+: error: ", line)
        if m: bad[os.path.normpath(m.group(1))] += 1
    return bad, r.returncode
def write_excludes(excluded):
    pom = open("pom.xml").read()
    block = "".join("            <exclude>%s</exclude>\n" % e for e in sorted(excluded))
    pom = re.sub(r"(<!-- EXCLUDES-BEGIN -->\n)(.*?)(\s*<!-- EXCLUDES-END -->)",
                 lambda m: m.group(1) + block + "            <!-- EXCLUDES-END -->", pom, flags=re.S)
    open("pom.xml", "w").write(pom)
def java_fixpoint():
    files = list(java)
    for it in range(40):
        bad, rc = javac(files)
        if not bad and rc == 0: return files
        if not bad: print("javac failed without file errors"); sys.exit(1)
        files = [f for f in files if os.path.normpath(f) not in bad]
    return files
kt_ok = set(rel(k) for k in kts)
prev = None
for loop in range(4):
    jfiles = java_fixpoint()
    included = set(rel(f) for f in jfiles)
    # kotlin: compile the included .kt (with the included Java) through the build, drop failures
    while True:
        write_excludes((set(rel(f) for f in java) - included) | (set(rel(k) for k in kts) - kt_ok))
        start = time.time() - 1
        r = subprocess.run(["mvn", "-q", "-B", "process-sources"], capture_output=True, text=True)
        badkt = set()
        for m in re.finditer(r"file://\S*?/target/main-sources/(\S+?\.kt):\d+", r.stdout + r.stderr):
            badkt.add(m.group(1))
        if r.returncode == 0 or not badkt:
            break
        kt_ok -= badkt
        print("kotlin excluded:", sorted(badkt))
    shutil.rmtree("target/kt-out", ignore_errors=True)
    for f in walk("target/classes", (".class",)):
        if os.path.getmtime(f) >= start and kt_ok:
            dst = os.path.join("target/kt-out", os.path.relpath(f, "target/classes"))
            os.makedirs(os.path.dirname(dst), exist_ok=True); shutil.copyfile(f, dst)
    state = (frozenset(included), frozenset(kt_ok))
    print("loop", loop, "java in:", len(included), "kotlin in:", len(kt_ok), flush=True)
    if state == prev: break
    prev = state
