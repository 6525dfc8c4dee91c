// Android build step for a plain-Maven + Robolectric app. Run by exec-maven-plugin in generate-sources:
//   java tools/AndroidBuild.java <basedir> <targetDir> <appPackage> <framework-res.apk> [<extra R packages, a:b:c>]
// 1. unzips every AAR copied by maven-dependency-plugin (target/aar/main = compile scope, target/aar/test = test scope)
//    and extracts classes.jar + libs/*.jar into target/classes (main) or target/test-classes (test),
// 2. filters the AAR res/ folders for aapt1 (API 29 framework) and runs
//    aapt package -> target/generated-sources/r/**/R.java (app + every library package) and target/android/resources.ap_,
// 3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric,
// 4. stages src/main/java minus the files listed in out-of-build.txt into target/staged-src (the compile source root).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as one source-file program. Its only shared state is the static FW_ATTRS and NEW_ATTRS
 * sets: loadFrameworkAttrs must fill FW_ATTRS before any filterRes call, because fixXml reads it
 * for every XML file, and main reads NEW_ATTRS only after all filtering, because fixXml adds to
 * it.
 */
public class AndroidBuild {
    /**
     * One value drives both the dropping of -vN resource folders in filterRes and aapt's
     * --max-res-version, so the two always agree.
     */
    static final int MAX_RES_API = 29; // framework-res.apk of Debian's android-framework-res is API 29

    /**
     * Fewer than four arguments fail at once with ArrayIndexOutOfBoundsException. The steps must
     * run in this order: aapt needs the exploded library res folders and manifests, and the
     * Robolectric config points at the resources.ap_ that aapt writes.
     */
    public static void main(String[] a) throws Exception {
        Path base = Paths.get(a[0]), target = Paths.get(a[1]);
        String appPkg = a[2];
        Path fw = Paths.get(a[3]);
        Path exploded = target.resolve("aar/exploded");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // ---- 1. AARs: order = aar-order.txt (dependents first), then anything else found
        List<Path> mainAars = new ArrayList<>();
        // Each non-comment line is group:artifact:version and maps to a copied file name. For
        // example, "g:a:1" becomes aar/main/g.a-1.aar. A line with fewer than three fields throws,
        // and extra fields are ignored.
        Path orderFile = base.resolve("aar-order.txt");
        Set<String> seen = new HashSet<>();
        if (Files.exists(orderFile)) {
            for (String l : Files.readAllLines(orderFile)) {
                l = l.trim();
                if (l.isEmpty() || l.startsWith("#")) continue;
                String[] g = l.split(":");
                Path p = target.resolve("aar/main/" + g[0] + "." + g[1] + "-" + g[2] + ".aar");
                if (!Files.exists(p)) throw new IllegalStateException("AAR in aar-order.txt not copied: " + p);
                mainAars.add(p);
                seen.add(p.getFileName().toString());
            }
        }
        // list() sorts, so AARs missing from the order file are appended in file-name order, after
        // every listed one.
        for (Path p : list(target.resolve("aar/main")))
            if (p.toString().endsWith(".aar") && !seen.contains(p.getFileName().toString())) {
                System.err.println("[AndroidBuild] WARN: " + p.getFileName() + " not in aar-order.txt; appended last");
                mainAars.add(p);
            }
        // Test AARs only contribute classes; their exploded folders are not kept, so their
        // resources and packages never reach aapt.
        List<Path> testAars = list(target.resolve("aar/test")).stream().filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList());

        List<Path> libDirs = new ArrayList<>();
        // Later archives overwrite same-named class files from earlier ones (unzip uses
        // REPLACE_EXISTING), and libDirs keeps this order for the -S arguments below.
        for (Path aar : mainAars) libDirs.add(explode(aar, exploded, classes));
        for (Path aar : testAars) explode(aar, exploded, testClasses);

        // ---- 2. resources
        Path work = target.resolve("android");
        Path filtered = work.resolve("res-filtered");
        // With an empty FW_ATTRS, every lowercase android: attribute would count as unknown to
        // fixXml and be stripped or renamed.
        loadFrameworkAttrs(fw, work.resolve("framework-attrs.txt"));
        List<String> resArgs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            filterRes(appRes, filtered.resolve("app"));
            resArgs.add("-S"); resArgs.add(filtered.resolve("app").toString());
        }
        List<String> libPkgs = new ArrayList<>();
        // Packages given on the command line come first, blank entries are skipped, and the loop
        // below never adds a package that is already present.
        if (a.length > 4) for (String x : a[4].split(":")) if (!x.isBlank()) libPkgs.add(x.trim()); // the app's own R packages
        for (Path lib : libDirs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            Path res = lib.resolve("res");
            // A res folder that exists but is empty is treated like a missing one.
            boolean hasRes = Files.isDirectory(res) && list(res).size() > 0;
            // Each library's filtered copy is named after its exploded folder, so two libraries
            // never share an output folder.
            Path out = filtered.resolve(lib.getFileName());
            if (hasRes) {
                filterRes(res, out);
                resArgs.add("-S"); resArgs.add(out.toString());
            }
            // AGP generates an R class for every library package (also for ones without resources)
            if (pkg != null && !pkg.equals(appPkg) && !libPkgs.contains(pkg)) libPkgs.add(pkg);
        }
        // NEW_ATTRS holds only names that fixXml rewrote to a local android_ attribute. This
        // folder is added after every other -S argument.
        if (!NEW_ATTRS.isEmpty()) { // declare the stand-in attrs once, lowest priority
            Path extra = filtered.resolve("zz-newer-framework-attrs/values");
            Files.createDirectories(extra);
            StringBuilder sb = new StringBuilder("<resources>\n");
            for (String at : NEW_ATTRS)
                sb.append("  <attr name=\"android_").append(at).append("\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n");
            // Each name is declared with every value format, so any value a library gives the
            // renamed attribute is accepted.
            Files.writeString(extra.resolve("attrs.xml"), sb.append("</resources>\n"));
            resArgs.add("-S"); resArgs.add(extra.getParent().toString());
            System.out.println("[AndroidBuild] stand-in attrs for framework attrs newer than API " + MAX_RES_API + ": " + NEW_ATTRS);
        }
        Path gen = target.resolve("generated-sources/r");
        // Clearing the folder keeps R.java files of packages that are no longer listed from
        // staying on the compile path.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = work.resolve("resources.ap_");
        // Removing the old archive means that after a failed aapt run, no earlier resources.ap_
        // remains for the test config to point at.
        Files.deleteIfExists(apk);
        // -m writes R.java into package folders under -J, and --output-text-symbols writes the
        // symbol list into target/android.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--max-res-version", String.valueOf(MAX_RES_API),
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", fw.toString(), "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", work.toString()));
        if (!libPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPkgs)); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(resArgs);
        // The command is written before aapt runs, so it is still on disk when run() fails and its
        // message refers to this file.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd);

        // ---- 3. Robolectric build-system config
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties p = new Properties();
        // The source manifest is used as it is; no merged manifest exists in this build.
        p.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toAbsolutePath().toString());
        p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        p.setProperty("android_custom_package", appPkg);
        try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "generated by tools/AndroidBuild.java"); }
        // Staging does not depend on aapt's output; it comes last only because of the step order.
        stageSources(base, target.resolve("staged-src"));
        // The + 1 counts the app's own package, which is never in libPkgs.
        System.out.println("[AndroidBuild] " + mainAars.size() + " main AARs, " + testAars.size() + " test AARs, R for "
                + (libPkgs.size() + 1) + " packages, " + apk);
    }

    // ---- 4. out-of-build.txt: "<path under src/main/java>  <reason>" a line; a path ending in / leaves out a folder
    static void stageSources(Path base, Path staged) throws IOException {
        // A listed path that does not exist throws, so stale entries stop the build. An entry
        // ending in / leaves out every file below that folder; any other entry leaves out exactly
        // one file.
        Path src = base.resolve("src/main/java");
        List<String> out = new ArrayList<>();
        Path list = base.resolve("out-of-build.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (l.isEmpty() || l.startsWith("#")) continue;
                // Only the first whitespace-separated token is used; the rest of the line is a
                // free-text reason.
                String p = l.split("\\s+")[0];
                if (!Files.exists(src.resolve(p))) throw new IllegalStateException("out-of-build.txt names a missing file: " + p);
                out.add(p);
            }
        // The staged tree is rebuilt from scratch, so a file removed from src/main/java, or newly
        // listed, disappears from the compile root. This is also why Files.copy below never meets
        // an existing file.
        deleteTree(staged);
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Separators are turned into /, so entries written with / match on any platform.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (out.stream().anyMatch(o -> o.endsWith("/") ? rel.startsWith(o) : rel.equals(o))) continue;
                Path o = staged.resolve(rel);
                Files.createDirectories(o.getParent());
                Files.copy(f, o);
                n++;
            }
        }
        System.out.println("[AndroidBuild] staged " + n + " source files; " + out.size() + " entries of out-of-build.txt left out");
    }

    // unzip an AAR (once per AAR file), then extract classes.jar and libs/*.jar into classesDir
    static Path explode(Path aar, Path explodedRoot, Path classesDir) throws IOException {
        // The exploded folder is wiped and unzipped again on every run, and its path is returned
        // so main can read the manifest and res/ from it.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = explodedRoot.resolve(name);
        deleteTree(dir);
        unzip(aar, dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            for (Path j : list(dir.resolve("libs"))) if (j.toString().endsWith(".jar")) jars.add(j);
        // Every META-INF entry is skipped except .kotlin_module files and META-INF/services/
        // files. For example, META-INF/MANIFEST.MF is dropped, while META-INF/services/x is kept.
        for (Path j : jars) unzip(j, classesDir, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module")
                || n.startsWith("META-INF/services/"));
        return dir;
    }

    // ---- resource filtering for aapt1 / API 29
    static final Pattern V_QUAL = Pattern.compile("-v(\\d+)$");

    /**
     * Only folders directly under res/ are copied; loose files there are ignored. The output
     * folder is cleared first, so files left from an earlier filter run never survive.
     */
    static void filterRes(Path res, Path out) throws IOException {
        deleteTree(out);
        for (Path d : list(res)) {
            if (!Files.isDirectory(d)) continue;
            String dn = d.getFileName().toString();
            Matcher m = V_QUAL.matcher(dn);
            // V_QUAL only matches the last qualifier. values-night-v31 (31 > 29) is dropped, while
            // drawable-v24 is kept.
            if (m.find() && Integer.parseInt(m.group(1)) > MAX_RES_API) continue; // values-v31 etc.
            Path od = out.resolve(dn);
            Files.createDirectories(od);
            for (Path f : list(d)) {
                Path of = od.resolve(f.getFileName());
                // Only .xml files are rewritten; every other file is copied byte for byte.
                if (f.toString().endsWith(".xml")) {
                    String s = Files.readString(f, StandardCharsets.UTF_8);
                    s = fixXml(s);
                    // aapt1 cannot forward-reference ids (aapt2 can): @id/x -> @+id/x outside values/
                    if (!dn.startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
                    Files.writeString(of, s, StandardCharsets.UTF_8);
                } else Files.copy(f, of);
            }
        }
    }

    // android: attributes that the API 29 framework-res does not define (e.g. lStar, API 31): filled by loadFrameworkAttrs
    static Set<String> FW_ATTRS = new HashSet<>();
    /**
     * A TreeSet keeps the generated attrs.xml and the log line in name order.
     */
    static Set<String> NEW_ATTRS = new TreeSet<>();

    /**
     * The attribute list is read from aapt's dump once and cached under target/android; later runs
     * read only the cache, even if a different framework apk is passed.
     */
    static void loadFrameworkAttrs(Path fw, Path cache) throws Exception {
        if (!Files.exists(cache)) {
            Process pr = new ProcessBuilder("aapt", "dump", "resources", fw.toString()).redirectErrorStream(true).start();
            Set<String> out = new TreeSet<>();
            // Only lines of the form "spec resource <id> android:attr/<name>" whose id matches the
            // pattern count; each name is kept once and sorted.
            Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+)").matcher(new String(pr.getInputStream().readAllBytes()));
            while (m.find()) out.add(m.group(1));
            // waitFor comes after the whole output has been read, so the process cannot stall on a
            // full output pipe.
            pr.waitFor();
            Files.createDirectories(cache.getParent());
            Files.write(cache, out);
        }
        FW_ATTRS.addAll(Files.readAllLines(cache));
    }

    /**
     * The steps run in a fixed order: macros are removed, <id> elements are rewritten, formats on
     * android: attributes are dropped, and only then are unknown framework attributes handled.
     */
    static String fixXml(String s) {
        // <macro name="x">...</macro> (aapt2-only)
        s = s.replaceAll("(?s)<macro\\b[^>]*?/>", "").replaceAll("(?s)<macro\\b.*?</macro>", "");
        // <id name="x"/> (newer syntax) -> <item type="id" name="x"/>
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // <attr format="dimension" name="android:foo"/>: aapt1 treats a format on a framework attr as a redefinition
        s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        // framework attrs newer than API 29
        Matcher m = Pattern.compile("android:(\\w+)").matcher(s);
        // Names starting with an uppercase letter are never treated as unknown.
        Set<String> unknown = new TreeSet<>();
        while (m.find()) if (!FW_ATTRS.contains(m.group(1)) && Character.isLowerCase(m.group(1).charAt(0))) unknown.add(m.group(1));
        // A token that only looks like an attribute, such as the word after a ?android: reference,
        // matches none of the three patterns below, so it changes nothing and is not added to
        // NEW_ATTRS.
        for (String attr : unknown) {
            // in a declare-styleable: keep the R field name (Styleable_android_lStar) via a local attr "android_lStar"
            s = s.replaceAll("<attr\\s+name=\"android:" + attr + "\"\\s*/>", "<attr name=\"android_" + attr + "\"/>");
            s = s.replaceAll("(?s)<item\\s+name=\"android:" + attr + "\"\\s*>.*?</item>", "");
            s = s.replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "");
            // For lStar, a styleable <attr name="android:lStar"/> becomes android_lStar, while
            // style items and inline android:lStar="…" attributes are removed. lStar is recorded
            // only because the android_lStar text remains.
            if (s.contains("android_" + attr)) NEW_ATTRS.add(attr);
        }
        return s;
    }

    /**
     * DOTALL lets the package attribute sit on a later line of the <manifest> tag. With no
     * manifest or no package attribute, the result is null and main adds no R package for that
     * library.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- utilities
    interface NameFilter { boolean ok(String n); }

    /**
     * Extracts every entry.
     */
    static void unzip(Path zip, Path dest) throws IOException { unzip(zip, dest, n -> true); }

    /**
     * Directory entries are created before the filter is asked, so a filtered jar can still leave
     * empty folders such as META-INF in the classes folder.
     */
    static void unzip(Path zip, Path dest, NameFilter f) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Each entry's path is normalized, and the entry is rejected with an IOException
                // if it would land outside dest.
                Path o = dest.resolve(e.getName()).normalize();
                if (!o.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(o); continue; }
                if (!f.ok(e.getName())) continue;
                Files.createDirectories(o.getParent());
                // REPLACE_EXISTING lets a later archive overwrite a file that an earlier one
                // extracted to the same path.
                Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing folder yields an empty, modifiable list. Sorting by path makes every caller's
     * order the same on every run.
     */
    static List<Path> list(Path d) throws IOException {
        if (!Files.isDirectory(d)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(d)) { return s.sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their parent folder, which Files.delete
            // needs because it only removes empty folders.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    /**
     * aapt's output goes straight to the Maven console through inheritIO. Any nonzero exit code
     * becomes an IllegalStateException that stops the build.
     */
    static void run(List<String> cmd) throws Exception {
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        int rc = pr.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed (exit " + rc + "); command in target/android/aapt-command.txt");
    }
}
