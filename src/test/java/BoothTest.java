import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BoothTest {

	/** A +1 row must carry the sign of a negative multiplicand to its left. */
	@Test
	void moltiplicandoNegativoInRigaPiuUno() {
		// (-6)·3 = -18
		assertEquals("11101110", MainTest.risultatoBooth(MainTest.esegui("", () -> Booth.LaunchBooth("1010", "0011"))));
		// (-3)·1 = -3, with the longer operand given second
		assertEquals("111101", MainTest.risultatoBooth(MainTest.esegui("", () -> Booth.LaunchBooth("01", "101"))));
	}
}
