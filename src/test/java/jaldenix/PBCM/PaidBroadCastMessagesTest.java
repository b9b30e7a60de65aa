/*
 * Runs the plugin on the stub Server and checks its replies: check dispatches one "sender command
 * args" line and asserts that the captured standard output ends with the expected text. Steve
 * starts with 150 and all three permissions, Alex with 10 and none.
 */
package jaldenix.PBCM;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PaidBroadCastMessagesTest {

	private static final File CONFIG = new File("plugins/PaidBroadCastMessages/config.yml");
	private static final String REFUSED = "§6[PBCM] §cNo permission.";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// Deleting the config before and after each test makes saveDefaultConfig copy the bundled
		// one again, so the cost written in pbcm() does not reach msgAnnounce().
		CONFIG.delete();
		System.setOut(new PrintStream(out));
		server = new Server("Steve=150=pbcm.msgannounce,pbcm.version,pbcm.reload", "Alex=10");
	}

	@After
	public void stop() {
		CONFIG.delete();
	}

	private void check(String line, String reply) {
		out.reset();
		server.dispatch(line);
		assertTrue(out.toString(), out.toString().endsWith(reply + "\n"));
	}

	@Test
	public void msgAnnounce() {
		String broadcast = "] §6[§aSteve§6]: hello §aworld ";
		check("Steve msgannounce hello &aworld", "\n[to Steve" + broadcast + "\n[to Alex" + broadcast + "\n[to console" + broadcast);
		// The first announce took 100 of Steve's 150, so this one is expected to fail for lack of
		// money.
		check("Steve msgannounce hi", "money.§c Costs: §a100§7$");
		check("Alex msgannounce", "§cUse /msgannounce <message>");
		check("Alex msgannounce hi", REFUSED);
		check("console msgannounce hi", "players.\n[to console] /msgannounce <message>");
	}

	@Test
	public void pbcm() throws Exception {
		check("Steve pbcm", "all commands");
		check("Steve pbcm version", "is: §91.0");
		check("Alex pbcm version", REFUSED);
		check("Alex pbcm reload", REFUSED);
		// The config is cached once read, so the new cost shows only after pbcm reload.
		Files.writeString(CONFIG.toPath(), "Config:\n  MsgAnnounce-Cost: 150.5");
		check("Steve pbcm reload", "reloaded.");
		check("Alex pbcm help", "for 150.5§a$");
		check("Steve msgannounce hi", "150.5§7$");
	}
}
