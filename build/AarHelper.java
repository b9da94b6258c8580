/*
 * Turns the AAR lists that Maven writes into things the JDK compiler and Robolectric can use. main
 * reads the main and test lists and unpacks each AAR once under target/aars. It copies the class
 * jars of main AARs into target/classes and those of AARs only on the test list into
 * target/test-classes, and it gathers each main AAR's res folder and manifest package. aapt then
 * runs once over the app's resources and the gathered ones, and testConfig last writes the
 * properties file that points Robolectric at the manifest, the resource package and the assets.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build helper run by Maven (exec-maven-plugin, phase generate-sources) with the JDK's single-file launcher.
 * Maven resolves AARs but puts none on a class path, so this unpacks each AAR listed by
 * dependency:build-classpath: its classes.jar and libs/*.jar go into target/classes (test-only AARs into
 * target/test-classes), its res/ is handed to Debian's aapt, which writes R.java for the app and for every
 * library package, and the resources.ap_ that Robolectric reads through test_config.properties.
 *
 * Arguments: the project folder and its target folder.
 */
public class AarHelper {

    /**
     * Handed to aapt with -I so the app's references to the platform's own resources resolve.
     */
    private static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Takes the first package attribute in a manifest; its quoted value becomes an extra R
     * package.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        List<Path> mainAars = list(target.resolve("aars-main.txt"));
        Set<Path> testAars = new LinkedHashSet<>(list(target.resolve("aars-test.txt")));
        // An AAR on both lists counts as main only, so its classes go to target/classes just once.
        testAars.removeAll(mainAars);

        Path unpacked = target.resolve("aars");
        List<String> resDirs = new ArrayList<>();
        // The in-house base library (com.ralnonia.common) keeps its resources in the app's res/ and reads
        // them through an R of its own package.
        Set<String> packages = new LinkedHashSet<>(List.of("com.ralnonia.common"));
        for (Path aar : mainAars) {
            Path dir = unpack(aar, unpacked);
            // Main AARs always get their classes extracted, even those without resources.
            extractClasses(dir, target.resolve("classes"));
            // Only AARs with a res folder add a res dir and a package, and their
            // AndroidManifest.xml must then exist, or readString throws.
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res").toString());
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                // A manifest with no package attribute adds no extra R package, but its res folder
                // is still compiled.
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        for (Path aar : testAars) {
            extractClasses(unpack(aar, unpacked), target.resolve("test-classes"));
        }
        // aapt runs after every AAR is unpacked, since it takes all res folders in one call.
        aapt(base, target, resDirs, packages);
        testConfig(base, target);
    }

    /**
     * Reads one list joined by the path separator, as dependency:build-classpath writes it. A
     * missing file gives an empty list; an empty file trims and splits into one empty string,
     * which the isEmpty check drops.
     */
    private static List<Path> list(Path file) throws IOException {
        List<Path> paths = new ArrayList<>();
        if (Files.exists(file)) {
            for (String p : Files.readString(file).trim().split(File.pathSeparator)) {
                if (!p.isEmpty()) {
                    paths.add(Path.of(p));
                }
            }
        }
        return paths;
    }

    /** Unzips an AAR into a folder named after its group path, since two AARs may share a file name. */
    private static Path unpack(Path aar, Path into) throws IOException {
        // Relies on the local repository layout group/artifact/version/file:
        // .../repository/org/sample/lib/1.2/lib-1.2.aar gives group org.sample, artifact lib and
        // version 1.2, so the folder is org.sample_lib_1.2.
        Path version = aar.getParent();
        Path artifact = version.getParent();
        // The greedy pattern cuts everything up to the last /repository/; a path without it keeps
        // its whole parent path, with slashes turned into dots.
        String group = artifact.getParent().toString().replaceAll(".*/repository/", "").replace('/', '.');
        Path dir = into.resolve(group + "_" + artifact.getFileName() + "_" + version.getFileName());
        // An existing folder is reused without unzipping, so later runs skip AARs already
        // unpacked.
        if (!Files.exists(dir)) {
            unzip(Files.newInputStream(aar), dir);
        }
        return dir;
    }

    private static void extractClasses(Path aarDir, Path out) throws IOException {
        List<Path> jars = new ArrayList<>();
        jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (var s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            // An AAR without classes.jar is skipped here rather than failing.
            if (Files.exists(jar)) {
                unzip(Files.newInputStream(jar), out);
            }
        }
    }

    /**
     * Writes each entry of the stream under out; the try block closes the stream when done.
     */
    private static void unzip(InputStream in, Path out) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path p = out.resolve(e.getName()).normalize();
                // Entries that normalize to a path outside out, such as ../x, and every META-INF
                // entry are never written.
                if (!p.startsWith(out) || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(p);
                } else {
                    // Parent folders are created even when the zip lists no directory entries.
                    Files.createDirectories(p.getParent());
                    // Copies only the current entry, because ZipInputStream reports end of stream
                    // at the end of each entry.
                    Files.copy(zip, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void aapt(Path base, Path target, List<String> resDirs, Set<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // -m writes R.java under package folders in gen, and -F writes the packed resources. The
        // app's src/main/res comes first, and aapt lets earlier -S folders win, while
        // --auto-add-overlay lets the later ones add resources the app lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        cmd.addAll(Arrays.asList("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // --extra-packages writes one more R.java with the same ids for each package, joined by
        // colons, e.g. a:b.
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to the Maven log; a nonzero exit code throws, so main ends
        // with an error.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    private static void testConfig(Path base, Path target) throws IOException {
        // Robolectric finds this file on the test class path, so it is placed under test-classes
        // at this resource path.
        Path file = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(file.getParent());
        Path assets = base.resolve("src/main/assets");
        // Paths are written as built from the arguments, so relative arguments give relative
        // paths.
        String text = "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=com.ralnonia.skb.ims\n";
        // Files.write replaces any earlier file.
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }
}
