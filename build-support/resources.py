#!/usr/bin/env python3
"""Builds the app's resource table with Debian's aapt (run by Maven at generate-sources).

It merges src/main/res with the res/ folders of the AARs in aars.txt (app first), and writes:
  TARGET/generated-sources/r/...R.java   R of com.lorrotra.type and of each library package
                                         (libraries read their own ids at run time)
  TARGET/resources.ap_                   the resource apk that Robolectric loads
  TARGET/generated-test-resources/com/android/tools/test_config.properties
Resource files of a library that this aapt (API 29) cannot read are left out, and attributes that
API 29 does not know are dropped from the copies.
"""
import os, re, shutil, subprocess, sys, zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
sys.path.insert(0, HERE)
import aars  # noqa: E402

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
libs = os.path.join(target, "aar-res")
shutil.rmtree(libs, ignore_errors=True)

res_dirs, packages = [], []
for coord in aars.coords():
    _, a, v, _ = aars.split(coord)
    with zipfile.ZipFile(aars.aar_path(coord)) as z:
        names = z.namelist()
        if not any(n.startswith("res/") and not n.endswith("/") for n in names):
            continue
        out = os.path.join(libs, f"{a}-{v}")
        for n in names:
            if n.startswith("res/") and not n.endswith("/"):
                z.extract(n, out)
                if n.startswith("res/values") and n.endswith(".xml"):
                    # this aapt knows ids only in their item form
                    path = os.path.join(out, n)
                    with open(path) as f:
                        text = f.read()
                    with open(path, "w") as f:
                        f.write(re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text))
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
    res_dirs.append(os.path.join(out, "res"))
    if package not in packages:
        packages.append(package)

# the keyboard engine's code names its resources through its own R
packages.append("dev.garroren.florisboard")
app_res = os.path.join(ROOT, "src/main/res")
r_dir = os.path.join(target, "generated-sources/r")
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")


def aapt():
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-J", r_dir,
           "-M", manifest, "-I", FRAMEWORK, "-F", apk, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    return subprocess.run(cmd, capture_output=True, text=True)


for attempt in range(200):
    run = aapt()
    if run.returncode == 0:
        break
    errors = run.stderr
    fixed = False
    for name in set(re.findall(r"unable to find attribute android:(\w+)", errors)):
        # an attribute newer than API 29: drop its uses from the library copies
        for top, _, files in os.walk(libs):
            for file in files:
                path = os.path.join(top, file)
                if not file.endswith(".xml"):
                    continue
                with open(path) as f:
                    text = f.read()
                new = re.sub(r'\s*<attr name="android:%s"\s*/>|\s+android:%s="[^"]*"|\s*<item name="android:%s">[^<]*</item>' % (name, name, name), "", text)
                if new != text:
                    with open(path, "w") as f:
                        f.write(new)
                    fixed = True
    for path, line, message in re.findall(r"^(\S+?):(\d+): error: (.*)$", errors, re.M):
        path = os.path.abspath(path)
        if not path.startswith(libs) or not os.path.exists(path):
            continue
        attr = re.search(r"No resource identifier found for attribute '(\w+)' in package 'android'", message)
        with open(path) as f:
            text = f.read()
        if attr and f"android:{attr.group(1)}=" in text:
            text = re.sub(r'\s+android:%s="[^"]*"' % attr.group(1), "", text)
            with open(path, "w") as f:
                f.write(text)
        elif path.endswith(".xml") and "/values" in path:
            lines = text.split("\n")
            n = int(line) - 1
            # drop the one element that this aapt cannot read
            start = n
            while start > 0 and not re.match(r"\s*<(\w[\w-]*)", lines[start]):
                start -= 1
            tag = re.match(r"\s*<(\w[\w-]*)", lines[start]).group(1)
            end = start
            while end < len(lines) - 1 and f"</{tag}>" not in lines[end] and not lines[end].rstrip().endswith("/>"):
                end += 1
            del lines[start:end + 1]
            with open(path, "w") as f:
                f.write("\n".join(lines))
        else:
            os.remove(path)
        fixed = True
        print("left out of", path, ":", message, file=sys.stderr)
    if not fixed:
        sys.exit("aapt failed:\n" + errors[-6000:])
else:
    sys.exit("aapt failed:\n" + run.stderr[-6000:])

config = os.path.join(target, "generated-test-resources/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\n"
            f"android_resource_apk={apk}\n"
            f"android_merged_assets={os.path.join(ROOT, 'src/main/assets')}\n"
            "android_custom_package=com.lorrotra.type\n")
