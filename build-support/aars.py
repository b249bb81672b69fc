#!/usr/bin/env python3
"""Makes the Android libraries (.aar) usable by Maven.

Maven cannot compile against an .aar, and AAR poms name their dependencies without
<type>aar</type>. For every coordinate in aars.txt this script fetches the .aar and its pom,
then puts the AAR's classes.jar into the local repository as a plain jar under the same
coordinates, with the pom's packaging set to jar and its aar types dropped, so that Maven
resolves the whole graph as jars.

  aars.py install    fetch and install every listed AAR (run before Maven)
  aars.py discover   install, then add to aars.txt each AAR that Maven still misses, until none
"""
import os, re, subprocess, sys, tempfile, urllib.request, zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
LIST = os.path.join(HERE, "aars.txt")
PINS = os.path.join(HERE, "versions.txt")
REPO = os.path.expanduser("~/.m2/repository")


def coords():
    with open(LIST) as f:
        return [line.split()[0] for line in f if line.strip() and not line.startswith("#")]


def pins():
    if not os.path.exists(PINS):
        return {}
    with open(PINS) as f:
        return dict(line.split()[0].rsplit(":", 1) for line in f if line.strip() and not line.startswith("#"))


def write_bom(versions):
    """Installs com.lorrotra:type-versions, a BOM that pins each library to the highest version that
    the graph asks for, as Gradle would pick it (Maven alone takes the nearest)."""
    deps = "".join(f"<dependency><groupId>{ga.split(':')[0]}</groupId><artifactId>{ga.split(':')[1]}</artifactId>"
                   f"<version>{v}</version></dependency>" for ga, v in sorted(versions.items()))
    base = folder("com.lorrotra", "type-versions", "1")
    os.makedirs(base, exist_ok=True)
    with open(os.path.join(base, "type-versions-1.pom"), "w") as f:
        f.write("<project><modelVersion>4.0.0</modelVersion><groupId>com.lorrotra</groupId>"
                "<artifactId>type-versions</artifactId><version>1</version><packaging>pom</packaging>"
                f"<dependencyManagement><dependencies>{deps}</dependencies></dependencyManagement></project>")
    with open(os.path.join(base, "_remote.repositories"), "w") as f:
        f.write("type-versions-1.pom>=\n")


def version_key(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def split(coord):
    parts = coord.split(":")
    return parts[0], parts[1], parts[2], (parts[3] if len(parts) > 3 else "")


def folder(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v)


def aar_path(coord):
    g, a, v, c = split(coord)
    return os.path.join(folder(g, a, v), f"{a}-{v}{'-' + c if c else ''}.aar")


def fetch(items):
    """Downloads the listed .aar files and their poms with one Maven run."""
    missing = [c for c in items if not os.path.exists(aar_path(c))]
    if not missing:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>aar</type>{'<classifier>' + c + '</classifier>' if c else ''}"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        "</dependency>"
        for g, a, v, c in map(split, missing))
    with tempfile.TemporaryDirectory() as tmp:
        with open(os.path.join(tmp, "pom.xml"), "w") as f:
            f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId>"
                    f"<version>1</version><dependencies>{deps}</dependencies></project>")
        subprocess.run(["mvn", "-q", "-B", "dependency:resolve"], cwd=tmp, check=True)


def clean_pom(text):
    text = re.sub(r"<packaging>\s*aar\s*</packaging>", "<packaging>jar</packaging>", text)
    text = re.sub(r"<version>\[([^,\]]+)(?:,\1)?\]</version>", r"<version>\1</version>", text)
    # kotlin-stdlib-common is a pom-only module since Kotlin 2; kotlin-stdlib stands for it
    text = re.sub(r"\s*<dependency>\s*<groupId>org.jetbrains.kotlin</groupId>\s*<artifactId>kotlin-stdlib-common</artifactId>.*?</dependency>",
                  "", text, flags=re.S)
    return re.sub(r"\s*<type>\s*aar\s*</type>", "", text)


def clean_all_poms():
    """Cleans every pom that Maven has fetched: strict Gradle ranges such as [1.2,1.2] clash in
    Maven's conflict resolution, and aar types are to be found as jars."""
    changed = False
    for top, _, files in os.walk(REPO):
        for name in files:
            if name.endswith(".pom"):
                path = os.path.join(top, name)
                with open(path) as f:
                    text = f.read()
                cleaned = clean_pom(text)
                if cleaned != text:
                    changed = True
                    with open(path, "w") as f:
                        f.write(cleaned)
    return changed


def install(coord):
    g, a, v, c = split(coord)
    base = folder(g, a, v)
    pom = os.path.join(base, f"{a}-{v}.pom")
    with open(pom) as f:
        text = f.read()
    if c or "<packaging>pom</packaging>" in text:
        text = text.replace("<packaging>pom</packaging>", "<packaging>jar</packaging>")
    with open(pom, "w") as f:
        f.write(clean_pom(text))
    jar = os.path.join(base, f"{a}-{v}.jar")
    with zipfile.ZipFile(aar_path(coord)) as z, open(jar, "wb") as out:
        if "classes.jar" in z.namelist():
            out.write(z.read("classes.jar"))
        else:
            with zipfile.ZipFile(out, "w"):
                pass
    with open(os.path.join(base, "_remote.repositories"), "a") as f:
        f.write(f"{a}-{v}.jar>=\n{a}-{v}.pom>=\n")


def install_all():
    write_bom(pins())
    items = coords()
    fetch(items)
    for c in items:
        install(c)
    # the jar poms that the graph reaches may carry strict ranges too: clean what each run fetched
    for _ in range(10):
        run = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(ROOT, "pom.xml"), "dependency:resolve"],
                             capture_output=True)
        if not clean_all_poms():
            return


def temp_project(deps, goal):
    with tempfile.TemporaryDirectory() as tmp:
        with open(os.path.join(tmp, "pom.xml"), "w") as f:
            f.write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>probe</artifactId>"
                    f"<version>1</version><dependencies>{deps}</dependencies></project>")
        return subprocess.run(["mvn", "-B", goal], cwd=tmp, capture_output=True, text=True)


def remote_has_aar(g, a, v):
    for c in ("", "release"):
        try:
            fetch([f"{g}:{a}:{v}" + (":" + c if c else "")])
            return f"{g}:{a}:{v}" + (":" + c if c else "")
        except subprocess.CalledProcessError:
            continue
    return None


def served_version(g, a, v):
    """The nearest version at or above v that the registry serves, same minor first."""
    minor = ".".join(v.split(".")[:2])
    for rng in (f"[{v},{minor}.999]", f"[{v},)"):
        for t in ("aar", "jar"):
            run = temp_project(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{rng}</version>"
                               f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                               "</exclusion></exclusions></dependency>", "dependency:list")
            m = re.search(re.escape(f"{g}:{a}:{t}:") + r"([\w.\-]+):compile", run.stdout)
            if m:
                return m.group(1)
    return None


def save_pins(versions):
    with open(PINS, "w") as f:
        f.write("# group:artifact:version pins, the highest that the graph asks for; see aars.py\n")
        f.write("".join(f"{k}:{v}\n" for k, v in sorted(versions.items())))


def discover():
    for _ in range(40):
        install_all()
        run = subprocess.run(["mvn", "-B", "-f", os.path.join(ROOT, "pom.xml"), "dependency:resolve"],
                             capture_output=True, text=True)
        missing = set()
        for line in run.stdout.splitlines():
            if any(w in line for w in ("could not be resolved", "is missing", "Could not find artifact", "was not found")):
                missing |= set(re.findall(r"([\w.\-]+):([\w.\-]+):jar:(\d[\w.\-]*?)(?=[,:\s]|$)", line))
        missing -= {("com.lorrotra", "type", "1.0.0")}
        if run.returncode == 0 and not missing:
            tree = subprocess.run(["mvn", "-B", "-f", os.path.join(ROOT, "pom.xml"), "dependency:tree", "-Dverbose"],
                                  capture_output=True, text=True).stdout
            versions = pins()
            changed = False
            for g, a, v in re.findall(r"([\w.\-]+):([\w.\-]+):(?:jar|aar|pom)(?::[\w.\-]+)?:([\w.\-]+):(?:compile|runtime|test|provided)", tree):
                key = f"{g}:{a}"
                if g == "com.lorrotra" or key == "org.robolectric:android-all":
                    continue
                if key not in versions or version_key(v) > version_key(versions[key]):
                    versions[key] = v
                    changed = True
            if not changed:
                # keep only the AARs at the versions that the graph takes
                kept = [c for c in coords() if versions.get(":".join(split(c)[:2])) == split(c)[2]]
                with open(LIST, "w") as f:
                    f.write("# AAR coordinates (group:artifact:version[:classifier]) in the dependency graph; see aars.py\n")
                    f.write("".join(c + "\n" for c in kept))
                return
            save_pins(versions)
            print("pins updated")
            continue
        if not missing:
            if clean_all_poms():
                continue
            print(run.stdout[-4000:])
            sys.exit("discover: Maven failed for another reason")
        added, versions = [], pins()
        for g, a, v in sorted(missing):
            coord = remote_has_aar(g, a, v)
            if coord:
                if coord not in coords():
                    added.append(coord)
                continue
            other = served_version(g, a, v)
            if not other or other == v:
                print(run.stdout[-4000:])
                sys.exit(f"discover: {g}:{a}:{v} is not served")
            versions[f"{g}:{a}"] = other
            print("pinned", g, a, other)
        save_pins(versions)
        with open(LIST, "a") as f:
            f.write("".join(c + "\n" for c in added))
        print("added", added)


if __name__ == "__main__":
    {"install": install_all, "discover": discover}[sys.argv[1] if len(sys.argv) > 1 else "install"]()
