package com.prisator.x.build;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.maven.model.Resource;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;

/**
 * Copies the sources that the build brings in (all but the left-out list), runs Debian's aapt over the
 * app's resources and every AAR's, and writes the R classes: the app's from aapt, one per library
 * package with that AAR's symbols and the merged ids, and the test config Robolectric reads.
 */
@Mojo(name = "aapt", defaultPhase = LifecyclePhase.GENERATE_SOURCES, threadSafe = true)
public class AaptMojo extends AbstractMojo {

    private static final Pattern ERROR = Pattern.compile("^(/[^:]+):(\\d+): error: (.*)$");
    private static final Pattern STYLEABLE_ATTR = Pattern.compile("unable to find attribute (android:\\w+)");
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    @Parameter(defaultValue = "${project}", readonly = true)
    private MavenProject project;

    @Parameter(required = true)
    private File manifest;

    @Parameter(required = true)
    private File resources;

    @Parameter
    private File assets;

    @Parameter(required = true)
    private File sources;

    /** Further source folders compiled with the app as they are (the stand-ins of stubs/). */
    @Parameter
    private List<File> extraSources;

    /** Paths under {@link #sources} that stay out of the build, one a line; '#' starts a comment. */
    @Parameter
    private File leftOut;

    @Parameter(defaultValue = "/usr/share/android-framework-res/framework-res.apk")
    private File frameworkRes;

    @Parameter(defaultValue = "aapt")
    private String aapt;

    @Parameter(defaultValue = "${project.build.directory}/android", readonly = true)
    private File workDir;

    @Parameter(defaultValue = "${project.build.directory}/app-src", readonly = true)
    private File sourcesOut;

    @Parameter(defaultValue = "${project.build.directory}/generated-sources/r", readonly = true)
    private File genDir;

    @Override
    public void execute() throws MojoExecutionException {
        try {
            copySources();
            String appPackage = packageOf(manifest);
            List<String[]> aars = new ArrayList<>();
            for (String line : Files.readAllLines(new File(workDir, "aars.txt").toPath())) {
                if (!line.isEmpty()) aars.add(line.split("\t"));
            }
            List<File> resDirs = new ArrayList<>();
            File resCopies = new File(workDir, "res");
            deleteTree(resCopies.toPath());
            int n = 0;
            for (String[] aar : aars) {
                File res = new File(aar[1], "res");
                if (!res.isDirectory()) continue;
                File copy = new File(resCopies, String.valueOf(n++));
                copyRes(res.toPath(), copy.toPath());
                resDirs.add(copy);
            }
            File symbols = new File(workDir, "symbols");
            File apk = new File(workDir, "resources.ap_");
            runAapt(resDirs, symbols, apk);
            project.addCompileSourceRoot(genDir.getAbsolutePath());
            writeLibraryRs(aars, appPackage, new File(symbols, "R.txt"));
            writeTestConfig(apk, appPackage);
        } catch (IOException | InterruptedException e) {
            throw new MojoExecutionException("aapt step failed: " + e.getMessage(), e);
        }
    }

    private void copySources() throws IOException {
        Set<String> out = new HashSet<>();
        if (leftOut != null && leftOut.isFile()) {
            for (String line : Files.readAllLines(leftOut.toPath())) {
                int hash = line.indexOf('#');
                String path = (hash >= 0 ? line.substring(0, hash) : line).trim();
                if (!path.isEmpty()) out.add(path);
            }
        }
        deleteTree(sourcesOut.toPath());
        Path root = sources.toPath();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = root.relativize(file).toString().replace(File.separatorChar, '/');
                if (out.contains(rel)) continue;
                Path target = sourcesOut.toPath().resolve(rel);
                Files.createDirectories(target.getParent());
                Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        project.addCompileSourceRoot(sourcesOut.getAbsolutePath());
        if (extraSources != null) {
            for (File dir : extraSources) project.addCompileSourceRoot(dir.getAbsolutePath());
        }
    }

    /** Copies an AAR's res, rewriting the forms that aapt v10 does not take. */
    private static void copyRes(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path target = to.resolve(from.relativize(file).toString());
                Files.createDirectories(target.getParent());
                if (file.getParent().getFileName().toString().startsWith("values") && file.toString().endsWith(".xml")) {
                    String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    Files.write(target, text.getBytes(StandardCharsets.UTF_8));
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Runs aapt; a library line that names what the API 29 framework lacks is dropped and aapt runs again. */
    private void runAapt(List<File> resDirs, File symbols, File apk) throws IOException, InterruptedException, MojoExecutionException {
        deleteTree(genDir.toPath());
        Files.createDirectories(genDir.toPath());
        Files.createDirectories(symbols.toPath());
        String copies = new File(workDir, "res").getAbsolutePath();
        for (int round = 0; round < 20; round++) {
            List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                    "-J", genDir.getAbsolutePath(), "-M", manifest.getAbsolutePath(),
                    "-I", frameworkRes.getAbsolutePath(), "-F", apk.getAbsolutePath(),
                    "--output-text-symbols", symbols.getAbsolutePath(), "-S", resources.getAbsolutePath()));
            for (File dir : resDirs) {
                cmd.add("-S");
                cmd.add(dir.getAbsolutePath());
            }
            if (assets != null && assets.isDirectory()) {
                cmd.add("-A");
                cmd.add(assets.getAbsolutePath());
            }
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() == 0) return;
            Map<String, Set<Integer>> drops = new LinkedHashMap<>();
            for (String line : output.split("\n")) {
                Matcher m = ERROR.matcher(line.trim());
                if (m.matches() && m.group(1).startsWith(copies)) {
                    drops.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(Integer.parseInt(m.group(2)));
                    getLog().debug("aapt: dropped " + line.trim());
                }
            }
            Matcher attr = STYLEABLE_ATTR.matcher(output);
            while (attr.find()) dropStyleableAttr(new File(copies).toPath(), attr.group(1));
            if (drops.isEmpty() && !STYLEABLE_ATTR.matcher(output).find()) {
                throw new MojoExecutionException("aapt failed:\n" + output);
            }
            for (Map.Entry<String, Set<Integer>> e : drops.entrySet()) {
                Path file = Path.of(e.getKey());
                List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
                List<String> kept = new ArrayList<>();
                for (int i = 0; i < lines.size(); i++) {
                    if (!e.getValue().contains(i + 1)) kept.add(lines.get(i));
                }
                Files.write(file, kept, StandardCharsets.UTF_8);
            }
            getLog().info("aapt: dropped " + drops.values().stream().mapToInt(Set::size).sum()
                    + " library lines that the API 29 framework cannot link");
        }
        throw new MojoExecutionException("aapt kept failing");
    }

    /** Drops a framework attribute that API 29 lacks from the libraries' declare-styleables. */
    private void dropStyleableAttr(Path copies, String name) throws IOException {
        String needle = "<attr name=\"" + name + "\"";
        try (Stream<Path> files = Files.walk(copies)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
                List<String> kept = lines.stream().filter(l -> !(l.contains(needle) && l.trim().endsWith("/>")))
                        .collect(Collectors.toList());
                if (kept.size() != lines.size()) {
                    Files.write(file, kept, StandardCharsets.UTF_8);
                    getLog().info("aapt: dropped " + name + " from the styleables of " + file);
                }
            }
        }
    }

    private void writeLibraryRs(List<String[]> aars, String appPackage, File mergedTxt) throws IOException {
        Map<String, String> merged = new LinkedHashMap<>();
        for (String line : Files.readAllLines(mergedTxt.toPath())) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) merged.put(p[1] + " " + p[2], line);
        }
        Map<String, Map<String, String>> byPackage = new TreeMap<>();
        for (String[] aar : aars) {
            File rTxt = new File(aar[1], "R.txt");
            File libManifest = new File(aar[1], "AndroidManifest.xml");
            if (!rTxt.isFile() || !libManifest.isFile()) continue;
            String pkg = packageOf(libManifest);
            if (pkg == null || pkg.equals(appPackage)) continue;
            Map<String, String> symbols = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt.toPath())) {
                String[] p = line.split(" ", 4);
                if (p.length == 4) symbols.putIfAbsent(p[1] + " " + p[2], line);
            }
        }
        int placeholder = 0x7fff0000;
        for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (Map.Entry<String, String> s : e.getValue().entrySet()) {
                String line = merged.get(s.getKey());
                String[] p = (line != null ? line : s.getValue()).split(" ", 4);
                String value = p[3];
                if (line == null && p[0].equals("int") && !p[1].equals("styleable")) {
                    value = "0x" + Integer.toHexString(placeholder++);
                }
                classes.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("        public static ").append(p[0]).append(' ').append(p[2])
                        .append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
                java.append("    public static final class ").append(c.getKey()).append(" {\n")
                        .append(c.getValue()).append("    }\n");
            }
            java.append("}\n");
            Path file = genDir.toPath().resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.write(file, java.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void writeTestConfig(File apk, String appPackage) throws IOException {
        File dir = new File(workDir, "test-config");
        Path file = dir.toPath().resolve("com/android/tools/test_config.properties");
        Files.createDirectories(file.getParent());
        String assetsPath = assets != null ? assets.getAbsolutePath() : new File(workDir, "assets").getAbsolutePath();
        Files.write(file, List.of(
                "android_merged_manifest=" + manifest.getAbsolutePath(),
                "android_merged_assets=" + assetsPath,
                "android_resource_apk=" + apk.getAbsolutePath(),
                "android_custom_package=" + appPackage), StandardCharsets.UTF_8);
        Resource resource = new Resource();
        resource.setDirectory(dir.getAbsolutePath());
        project.addTestResource(resource);
    }

    private static String packageOf(File manifest) throws IOException {
        Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    private static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> paths = Files.walk(root)) {
            for (Path p : paths.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
