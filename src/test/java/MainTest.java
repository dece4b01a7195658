/*
 * Runs the console program and its multiplication routines with scripted standard input, capturing
 * standard output. esegui swaps the global streams around one run, and the extractors pull the
 * result digits from the captured text.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class MainTest {

	/** Runs lancio with risposte as standard input and returns what it printed. */
	static String esegui(String risposte, Runnable lancio) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(risposte.getBytes()));
		System.setOut(new PrintStream(buffer, true));
		try {
			lancio.run();
		} finally {
			// Restoring in finally keeps later tests on the real streams even if lancio throws.
			System.setIn(in);
			System.setOut(out);
		}
		return buffer.toString();
	}

	static String main(String risposte) {
		return esegui(risposte, () -> Main.main(new String[0]));
	}

	/** The digits of the line after Booth's result heading. */
	static String risultatoBooth(String uscita) {
		// Element 1 is the line below the heading; without the heading, substring(-1) throws.
		return uscita.substring(uscita.indexOf("Il Risultato e'")).split("\\R")[1].replaceAll("\\s", "");
	}

	/** The digits of the last line printed, the bit-pair sum row. */
	static String rigaSomma(String uscita) {
		String[] righe = uscita.strip().split("\\R");
		return righe[righe.length - 1].replaceAll("\\s", "");
	}

	@Test
	void scelta1MoltiplicaConBooth() {
		assertEquals("00010010", risultatoBooth(main("0110\n0011\n1\n")));
	}

	@Test
	void scelta2MoltiplicaConBitPair() {
		// 5·3 = 15, read from the bit-pair sum row.
		assertEquals("00001111", rigaSomma(main("0101\n0011\n2\n")));
	}

	@Test
	void sceltaErrataStampaErrore() {
		assertTrue(main("0110\n0011\n7\n").endsWith("Errore. Scelta errata"));
	}

	@Test
	void rigaNonBinariaVieneRichiesta() {
		String uscita = main("012\n\n0110\n0011\n1\n");
		// Limit -1 keeps trailing pieces, so pieces minus one counts prompts: the first, plus one
		// each after the rejected 012 and empty lines.
		assertEquals(3, uscita.split("Inserire il primo numero binario", -1).length - 1);
		assertEquals("00010010", risultatoBooth(uscita));
	}
}
