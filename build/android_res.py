#!/usr/bin/env python3
"""Android build steps Maven has no plugin for here.

  unpack AAR_DIR CLASSES_DIR RES_DIR   each AAR: classes.jar and libs/*.jar into CLASSES_DIR;
                                        res/ and AndroidManifest.xml into RES_DIR/<name>/, with
                                        the rewrites Debian's aapt v1 needs (ANDROID-BUILD.md)
  link LIBRES_DIR APP_MAIN GEN_DIR APK TEST_CONFIG
                                        aapt links the app's res with the libraries' into R.java
                                        (app and every library package) and a resource apk, and
                                        writes Robolectric's test_config.properties
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            one = re.fullmatch(r'\s*<attr name="([^"]+)"\s*/>\s*', line)
            if one:
                if one.group(1) in seen:
                    continue
                seen.add(one.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def unpack(aar_dir, classes_dir, res_dir):
    for aar in sorted(os.listdir(aar_dir)):
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or re.fullmatch(r"libs/[^/]+\.jar", entry):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for member in jar.namelist():
                            if not member.startswith("META-INF/") and not member.endswith("/"):
                                jar.extract(member, classes_dir)
                elif entry == "AndroidManifest.xml" or (entry.startswith("res/") and not entry.endswith("/")):
                    target = os.path.join(res_dir, name, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith(".xml") and entry.startswith("res/"):
                        text = data.decode("utf-8")
                        if entry.startswith("res/values"):
                            text = rewrite_values(text)
                        else:
                            text = text.replace('"@id/', '"@+id/')
                        data = text.encode("utf-8")
                    with open(target, "wb") as f:
                        f.write(data)


def link(libres_dir, app_main, gen_dir, apk, test_config):
    res_args, packages = [], []
    for name in sorted(os.listdir(libres_dir)):
        lib = os.path.join(libres_dir, name)
        manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.isdir(os.path.join(lib, "res")):
            res_args += ["-S", os.path.join(lib, "res")]
            if package not in packages:
                packages.append(package)
    shutil.rmtree(gen_dir, ignore_errors=True)
    os.makedirs(gen_dir)
    os.makedirs(os.path.dirname(apk), exist_ok=True)
    linked = subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen_dir,
                    "-M", os.path.join(app_main, "AndroidManifest.xml"),
                    "-S", os.path.join(app_main, "res")] + res_args +
                   ["-I", FRAMEWORK, "--extra-packages", ":".join(packages), "-F", apk])
    if linked.returncode:
        sys.exit(linked.returncode)
    os.makedirs(os.path.dirname(test_config), exist_ok=True)
    with open(test_config, "w") as f:
        f.write("android_resource_apk=%s\nandroid_custom_package=com.lorvera.lunapro\n" % os.path.abspath(apk))


if __name__ == "__main__":
    {"unpack": unpack, "link": link}[sys.argv[1]](*sys.argv[2:])
