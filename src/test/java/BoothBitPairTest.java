import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BoothBitPairTest {

	static String somma(String numero1, String numero2) {
		return MainTest.rigaSomma(MainTest.esegui("", () -> BoothBitPair.LaunchBooth(numero1, numero2)));
	}

	/** The multiplier's sign extension must give CodingMolt an odd length with the right sign. */
	@Test
	void moltiplicandoDiLarghezzaDispari() {
		assertEquals("000011", somma("101", "1")); // (-3)·(-1) = 3
		assertEquals("0000100001", somma("10101", "101")); // (-11)·(-3) = 33
		assertEquals("111010", somma("011", "10")); // 3·(-2) = -6
	}
}
