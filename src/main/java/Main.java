import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

// Classe Principale di controllo del processo per la risoluzione del problema dell'algoritmo

class Main
{

	/**
	 * If reading fails with IOException, these keep their last value (null where input ended) and
	 * are still passed to the chosen algorithm.
	 */
	public static String numero1 = "";
	public static String numero2 = "";

	public static void main(String args[])
	{

	

		// menu per l'inserimento del primo numero
		System.out.println(" ");
		System.out.println(" ");
		System.out.println(" ");
		System.out.println("PROGETTO : Algoritmo di Booth\n");

		InputStreamReader IsR = new InputStreamReader(System.in);
		BufferedReader console = new BufferedReader(IsR);

		try
		{

			// Asks again until isBin accepts the line. readLine returns null at end of input,
			// which is reported as an input error.
			do{

				System.out.println("Prego, Inserire il primo numero binario: ");
				numero1 = console.readLine();
				if(numero1 == null) throw new IOException();
			}while(!(Utility.isBin(numero1))); // controllo errore dati input

			do{

				System.out.println("Prego, Inserire il secondo numero binario: ");
				numero2 = console.readLine();
				if(numero2 == null) throw new IOException();
			}while(!(Utility.isBin(numero2))); // controllo errore dati input
		}catch(IOException e){
			System.out.println("Impossibile effettuare l'operazione richiesta, errore nei dati di input.");
		}

	

		// menu selezione risoluzione
		System.out.println("1. Per effettuare la codifica con l'algoritmo di Booth semplice");
		System.out.println("2. Per effettuare la codifica con l'algoritmo di Booth con codifica Bit-Pair");

		System.out.println("Scelta desiderata? ");

		// supporto scelta
		String Scelta="";

		try
		{
			Scelta = console.readLine();
		}catch(IOException e){ System.out.println("Impossibile effettuare l'operazione richiesta. Errore nei dati di input."); }

		int scelta = 0;
		try
		{
			// parseInt also throws NumberFormatException for null, so end of input falls to the
			// default case as well.
			scelta = Integer.parseInt(Scelta);
		}catch(NumberFormatException e){ scelta = 0; } // scelta non numerica: gestita come scelta errata

		System.out.println("");
		System.out.println("-------------------------------\n");

		// Only 1 and 2 run an algorithm. Any other value, including the 0 from a failed parse,
		// prints the error and ends.
		switch(scelta)
		{

			case 1: Booth.LaunchBooth(numero1, numero2); break;

			case 2: BoothBitPair.LaunchBooth(numero1, numero2); break;

			default: System.out.print("Errore. Scelta errata");

		}
	}
}
