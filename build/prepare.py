#!/usr/bin/env python3
"""Prepares the Android parts that Gradle would make, for the Maven build (generate-sources phase).

1. Unpacks each AAR of target/aars: its classes go to target/classes, its res/ is copied and patched
   so that Debian's aapt v1 (framework API 29) accepts it.
2. Runs aapt over src/main/res, the patched library res and src/main/assets: R for
   com.talderix.dravivio (plus com.sytenix) and target/resources.ap_ for Robolectric.
3. Writes each library's R class from aapt's R.txt (each package only its own symbols).
4. Links src/main/java and stubs/ into target/app-sources, leaving out the files that
   pending-files.txt names, and prints how many first-commit files are built and how many wait.
5. Writes Robolectric's test_config.properties.
Usage: prepare.py FRAMEWORK_RES_APK
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
PKG = "com.talderix.dravivio"
EXTRA_PACKAGES = ["com.sytenix"]
FIRST = "45b8ceb7aa8386e50dbf59a00a3426e1551df70d"


def unpack_aars():
    """Returns [(package, res_dir or None, r_txt or None)] for every AAR."""
    classes, libs = os.path.join(T, "classes"), []
    # Classes of files that went back on the pending list must not linger: start from the AARs' alone.
    shutil.rmtree(classes, ignore_errors=True)
    shutil.rmtree(os.path.join(T, "aar"), ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    aars = os.path.join(T, "aars")
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        out = os.path.join(T, "aar", name[:-4])
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + [os.path.join(out, "libs", j) for j in
                                                              sorted(os.listdir(os.path.join(out, "libs")))
                                                              if j.endswith(".jar")] if os.path.isdir(
                    os.path.join(out, "libs")) else [os.path.join(out, "classes.jar")]:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.namelist():
                            if (e.endswith(".class") and not e.startswith("META-INF/")) or e.endswith(".kotlin_module"):
                                z.extract(e, classes)
            open(stamp, "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        rtxt = os.path.join(out, "R.txt")
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    return libs


def framework_attrs(apk):
    out = subprocess.run(["aapt", "dump", "resources", apk], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)


def patch_res(src, dst, known, macros):
    """Copies one library's res/ with the patches aapt v1 needs."""
    if os.path.exists(dst + ".done"):
        return
    shutil.rmtree(dst, ignore_errors=True)
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) > 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            text = MACRO.sub("", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<id name=\"([^\"]+)\">\s*</id>", r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([-\d.]+)%</dimen>',
                          lambda m: '<dimen name="%s">%g</dimen>' % (m.group(1), float(m.group(2)) / 100), text)
            text = re.sub(r'<dimen name="([^"]+)">([-\d.]+)</dimen>',
                          r'<item type="dimen" format="float" name="\1">\2</item>', text)
            text = text.replace('name="android:lStar"', 'name="lStar"').replace("android:lStar", "lStar")
            # attributes of newer framework versions than aapt knows
            text = re.sub(r'<attr (?:format="[^"]*" )?name="android:(\w+)"(?: format="[^"]*")?\s*/>',
                          lambda m: '<attr name="android:%s"/>' % m.group(1) if m.group(1) in known else "", text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                          lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
            text = re.sub(r'\sandroid:(\w+)="[^"]*"',
                          lambda m: m.group(0) if m.group(1) in known or m.group(1) in ("lStar",) else "", text)
            if folder.startswith("values"):
                # a styleable may name the same attribute twice once formats are gone
                def dedupe(m):
                    seen, lines = set(), []
                    for line in m.group(0).split("\n"):
                        k = re.search(r'<attr name="([^"]+)"\s*/>', line)
                        if k and k.group(1) in seen:
                            continue
                        if k:
                            seen.add(k.group(1))
                        lines.append(line)
                    return "\n".join(lines)
                text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
            open(os.path.join(dst, folder, f), "w", encoding="utf-8").write(text)
    open(dst + ".done", "w").close()


def declared_ids(res_dirs):
    """aapt v1 fails on @id/x used before @+id/x: declare every @+id up front."""
    ids = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            if folder.startswith("layout") or folder.startswith("menu") or folder.startswith("xml"):
                for f in os.listdir(os.path.join(res, folder)):
                    text = open(os.path.join(res, folder, f), encoding="utf-8", errors="replace").read()
                    ids.update(re.findall(r"@\+id/([\w.]+)", text))
    out = os.path.join(T, "ids-res", "values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    return os.path.dirname(out)


def strip_layouts(src, dst):
    """Strips data-binding <layout> files as the binding compiler does, so aapt accepts them."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for folder in os.listdir(dst):
        if not folder.startswith("layout"):
            continue
        for f in os.listdir(os.path.join(dst, folder)):
            path = os.path.join(dst, folder, f)
            text = open(path, encoding="utf-8").read()
            if not re.search(r"<layout[\s>]", text):
                continue
            text = re.sub(r"<data>.*?</data>|<data\s*/>", "", text, flags=re.S)
            inner = re.search(r"<layout[^>]*>(.*)</layout>", text, re.S).group(1).strip()
            ns = re.findall(r'(xmlns:\w+="[^"]+")', re.search(r"<layout[^>]*>", text).group(0))
            counter = [0]

            def bind(m):
                tag = m.group(0)
                if re.search(r'"@\{', tag):
                    tag = re.sub(r'\s[\w:]+="@\{[^"]*\}"', "", tag)
                    if "android:tag=" not in tag:
                        tag = re.sub(r"(/?>)$", r' android:tag="binding_%d"\1' % counter[0], tag)
                        counter[0] += 1
                return tag

            first = True
            out = []
            for m in re.finditer(r"<[A-Za-z][^<>]*?/?>|[^<]+|<[^<>]*>", inner, re.S):
                part = m.group(0)
                if part.startswith("<") and not part.startswith("</") and not part.startswith("<!"):
                    if first:
                        first = False
                        for n in ns:
                            if n not in part:
                                part = re.sub(r"^(<[\w.]+)", r"\1 " + n, part)
                        part = re.sub(r'\s[\w:]+="@\{[^"]*\}"', "", part)
                        if "android:tag=" not in part:
                            part = re.sub(r"(/?>)$", r' android:tag="layout/%s_0"\1' % f[:-4], part)
                    else:
                        part = bind(m)
                out.append(part)
            open(path, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + "".join(out))


def write_library_r(libs, symbols):
    """symbols: {(type, name): line} from the app's R.txt; each library gets its own names."""
    gen = os.path.join(T, "generated-sources", "r")
    for package, _, rtxt in libs:
        if not rtxt or package == PKG:
            continue
        body = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) < 4:
                continue
            final = symbols.get((parts[1], parts[2]))
            if final is None and "_android_lStar" in parts[2]:
                # patch_res renamed android:lStar to a local attribute; the library still reads the old name
                local = symbols.get((parts[1], parts[2].replace("_android_lStar", "_lStar")))
                final = local and (local[0], parts[2], local[2])
            if final is None:
                continue
            body.setdefault(parts[1], []).append(final)
        d = os.path.join(gen, *package.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for typ, lines in sorted(body.items()):
                f.write("  public static final class %s {\n" % typ)
                for kind, name, value in lines:
                    if kind == "int[]":
                        f.write("    public static int[] %s = %s;\n" % (name, value.strip()))
                    else:
                        f.write("    public static int %s = %s;\n" % (name, value.strip()))
                f.write("  }\n")
            f.write("}\n")


def run_aapt(apk, libs):
    app_res = os.path.join(ROOT, "src", "main", "res")
    stripped = os.path.join(T, "app-res")
    if os.path.isdir(app_res):
        strip_layouts(app_res, stripped)
    else:
        os.makedirs(stripped, exist_ok=True)
    known = framework_attrs(apk)
    macros = {}
    for _, res, _ in libs:
        if res:
            for folder in os.listdir(res):
                if folder.startswith("values"):
                    for f in os.listdir(os.path.join(res, folder)):
                        macros.update({m.group(1): m.group(2).strip() for m in MACRO.finditer(
                            open(os.path.join(res, folder, f), encoding="utf-8").read())})
    patched = []
    for package, res, _ in libs:
        if res:
            dst = os.path.join(T, "aar-res", package)
            patch_res(res, dst, known, macros)
            patched.append(dst)
    ids = declared_ids([stripped] + patched)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symdir = os.path.join(T, "r-symbols")
    os.makedirs(symdir, exist_ok=True)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", apk, "-J", gen, "-F", os.path.join(T, "resources.ap_"), "--custom-package", PKG,
           "--output-text-symbols", symdir, "--extra-packages", ":".join(EXTRA_PACKAGES)]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for res in [stripped, ids] + patched:
        cmd += ["-S", res]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    symbols = {}
    for line in open(os.path.join(symdir, "R.txt"), encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        symbols[(parts[1], parts[2])] = (parts[0], parts[2], parts[3])
    write_library_r(libs, symbols)


def link_sources():
    pending_file = os.path.join(ROOT, "pending-files.txt")
    pending = set()
    if os.path.exists(pending_file):
        pending = {l.strip() for l in open(pending_file) if l.strip() and not l.startswith("#")}
    out = os.path.join(T, "app-sources")
    shutil.rmtree(out, ignore_errors=True)
    built = 0
    for base in ("src/main/java", "stubs"):
        top = os.path.join(ROOT, base)
        for dirpath, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                rel = os.path.relpath(os.path.join(dirpath, f), ROOT)
                if rel in pending:
                    continue
                dst = os.path.join(out, base.replace("/", "_"), os.path.relpath(os.path.join(dirpath, f), top))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.join(dirpath, f), dst)
    try:
        first = subprocess.run(["git", "ls-tree", "-r", "--name-only", FIRST], cwd=ROOT, capture_output=True,
                               text=True, check=True).stdout.split()
        first = [p for p in first if p.endswith((".kt", ".java"))]
        present = [p for p in first if os.path.exists(os.path.join(ROOT, p))]
        waiting = [p for p in present if p in pending]
        print("first-commit source files: %d built, %d waiting in pending-files.txt, %d merged away"
              % (len(present) - len(waiting), len(waiting), len(first) - len(present)))
    except (subprocess.CalledProcessError, FileNotFoundError):
        pass


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % PKG)


if __name__ == "__main__":
    libraries = unpack_aars()
    run_aapt(sys.argv[1], libraries)
    link_sources()
    test_config()
