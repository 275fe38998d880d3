package me.NorreLor.NoPlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/** Runs the plugin in the stand-in server, which loads it from plugin.yml. */
class NoPluginTest {
	static final String P = "§9NoPlugin> §7", DENIED = "You are not allowed to see the plugins of this server.";
	static final List<String> INFO = List.of(P + "Made by §e§oServerBuilder", P + "Version §e1.2.1",
			P + "Spigot page: §ehttps://noplugin.example/resources/noplugins/", P + "Copyrights - All Rights Reserved.");

	/**
	 * JUnit gives each test method a fresh directory, so every test starts without a saved
	 * config.yml.
	 */
	@TempDir
	Path base;

	List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The end of input stops the server just as a "stop" line would, so the plugin is always
		// disabled before the output is read.
		new Server(new PrintStream(out, true, "UTF-8"))
				.run(new BufferedReader(new StringReader(String.join("\n", lines))), base.toFile());
		// The output is decoded as UTF-8 because the expected strings contain the '§' colour sign.
		return out.toString("UTF-8").lines().toList();
	}

	/** What the server printed beside its log lines. */
	List<String> replies(String... lines) throws Exception {
		// Logger lines carry their level in brackets, for example "[INFO] [NoPlugin] Plugin
		// enabled! v1.2.1".
		return run(lines).stream().filter(line -> !line.startsWith("[INFO] ")).toList();
	}

	Path config() {
		return base.resolve("plugins/NoPlugin/config.yml");
	}

	Object denied() throws Exception {
		// The saved file is read directly with SnakeYAML rather than through the plugin's
		// settings, so this checks what is on disk.
		return new Yaml().<Map<?, ?>>load(Files.readString(config())).get("denied");
	}

	@Test
	void enablingWritesTheDefaultConfigAndLogsEachStep() throws Exception {
		assertEquals(List.of("[INFO] [NoPlugin] Settings loaded! v1.2.1", "[INFO] [NoPlugin] Commands loaded! v1.2.1",
				"[INFO] [NoPlugin] Events Registered! v1.2.1", "[INFO] [NoPlugin] Plugin enabled! v1.2.1",
				"[INFO] [NoPlugin] Plugin disabled! v1.2.1"), run("stop"));
		// On the first enable, the saved file matches the bundled config.yml text exactly.
		assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), "UTF-8"),
				Files.readString(config()));
	}

	@Test
	void nopluginAnswersTheInfoLines() throws Exception {
		assertEquals(INFO, replies("noplugin"));
	}

	@Test
	void onlyTheCreatorsJoinIsBroadcast() throws Exception {
		String joined = P + "The creator ServerBuilder joined.";
		// Steve's own join prints nothing. The creator's join is printed once for the console and
		// then once for each joined player in join order, which includes the creator himself.
		assertEquals(List.of(joined, "[Steve] " + joined, "[ServerBuilder] " + joined),
				replies("join Steve", "join ServerBuilder"));
	}

	@Test
	void playersAskingForThePluginsAreDenied() throws Exception {
		List<String> expected = new ArrayList<>(List.of("[Steve] " + P + DENIED, "[Steve] " + P + DENIED));
		INFO.forEach(line -> expected.add("[Steve] " + line));
		expected.add("Plugins (1): NoPlugin");
		// Both /plugins and /PL x are cancelled, since case and arguments are ignored. /noplugin
		// passes through and runs for Steve. The console's "plugins" never goes through the player
		// handler, so the server lists the plugin.
		assertEquals(expected, replies("join Steve", "as Steve /plugins", "as Steve /PL x", "as Steve /noplugin", "plugins"));
	}

	@Test
	void setmsgStoresTheDeniedMessageAcrossARestart() throws Exception {
		// The stored message ends in a space after its last word, and the confirmation and the
		// denial both show it.
		assertEquals(List.of(P + "Message set to: §eKeep out ", "[Steve] " + P + "Keep out "),
				replies("setmsg Keep out", "join Steve", "as Steve /pl"));
		assertEquals("Keep out ", denied());
		// A fresh server answers with the message read back from the saved config.yml.
		assertEquals(List.of("[Steve] " + P + "Keep out "), replies("join Steve", "as Steve /pl"));
	}

	@Test
	void setmsgWithoutWordsOrPermissionKeepsTheMessage() throws Exception {
		assertEquals(List.of(P + "Usage: /setmsg <message>", "[Steve] " + P + "You do not have permission to do that.",
				"[Steve] " + P + DENIED), replies("setmsg", "join Steve", "as Steve /setmsg x", "as Steve /pl"));
		assertEquals(DENIED, denied());
	}

	@Test
	void settingsManagerRereadsTheSavedFile() throws Exception {
		// Enabling the plugin in a run writes config.yml, which the later reload rereads.
		run("stop");
		SettingsManager settings = SettingsManager.getInstance();
		assertEquals("1.2.1", settings.version());
		// The file now holds only denied, so after the reload getString must return the edited
		// value rather than the default.
		Files.writeString(config(), "denied: Edited\n");
		settings.reloadConfig();
		assertEquals("Edited", settings.getConfig().getString("denied"));
	}
}
