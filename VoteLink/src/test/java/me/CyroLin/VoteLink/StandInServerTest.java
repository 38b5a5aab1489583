package me.CyroLin.VoteLink;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server in this working directory with VoteLink loaded from the test
 * classpath, as the server's main does with the plug-in jar.
 */
abstract class StandInServerTest {

	static final File CONFIG = new File("plugins/VoteLink/config.yml");

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	Server server;
	VoteLink plugin;

	@BeforeEach
	void emptyWorkingDirectory() throws IOException {
		if (new File("plugins").exists()) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
	}

	void writeConfig(String yaml) throws IOException {
		CONFIG.getParentFile().mkdirs();
		Files.writeString(CONFIG.toPath(), yaml);
	}

	/** Starts a new server and enables VoteLink in it; returns what the start printed. */
	List<String> start(String serverName) throws Exception {
		server = new Server(new PrintStream(output, true, StandardCharsets.UTF_8), serverName);
		plugin = (VoteLink) server.loadPlugin(getClass().getClassLoader(), null);
		return output();
	}

	/** Runs console lines; returns what they printed. */
	List<String> run(String... lines) {
		for (String line : lines) {
			server.console(line);
		}
		return output();
	}

	private List<String> output() {
		String text = output.toString(StandardCharsets.UTF_8);
		output.reset();
		return text.lines().toList();
	}
}
