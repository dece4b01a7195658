/**
 * Multiplies two binary strings with radix-2 Booth recoding and prints each stage. LaunchBooth
 * takes the operand returned by Utility.FindMin as the multiplier and recodes it through
 * CodingMoltiplicatore. It then builds one partial-product row per recoded digit, starting from
 * the least significant digit and shifting each row one column further left. Rows for +1 hold the
 * multiplicand and rows for -1 hold its two's complement, finished by Utility.AddOne; both are
 * sign-extended to the left. Utility.Add then reduces the rows to the printed result.
 */
class Booth{


public static void LaunchBooth( String num1, String num2 ){
	System.out.println("Utilizzando l'algoritmo di Booth");

	String new_n1 = Utility.FindMax(num1, num2);
	String new_n2 = Utility.FindMin(num1, num2);

	String[] moltiplicando = Utility.LoadOnArray(new_n1);
	String[] moltiplicatore= Utility.LoadOnArray(new_n2);
	
	System.out.println("");

	System.out.print("Utilizzando i seguenti valori: ");
	System.out.print("[");
	Utility.PrintArray( moltiplicando );
	System.out.print("]");
	System.out.print(" e  ");
	System.out.print("[");
	Utility.PrintArray( moltiplicatore );
	System.out.print("]");
	System.out.println("   ");
	System.out.println("   ");

	// Operazione codifica moltiplicatore
	String[] Old_Coded_molt = new String[moltiplicatore.length+1];
	Utility.Initialize( Old_Coded_molt );

	// Bits fill all but the last slot, which keeps the value Initialize gave it and serves as the
	// bit to the right of the least significant multiplier bit.
	for(int h=0 ; h < moltiplicatore.length ; h++ )
		Old_Coded_molt[h] = moltiplicatore[h];
	Old_Coded_molt = CodingMoltiplicatore( Old_Coded_molt );

	System.out.println("Il moltiplicatore codificato e' pari a: ");
	Utility.PrintArray(Old_Coded_molt);
	System.out.println(" ");
	System.out.println(" ");
// ____________________________________________________________




// Divisione dell'operazione in passi

// PASSO 1. creazione della matrice per il caricamento dell'algoritmo


// Passo 2. confronto i valori del moltiplicatore codificato 
// 			per caricare la relativa codifica
	int colonne = moltiplicando.length;
	// Twice the multiplicand width, so each shifted, sign-extended partial product fits in a row.
	colonne = colonne *2;

	int righe = Old_Coded_molt.length;

	String[][] Matrix = new String[righe][colonne];

	Utility.Initialize( Matrix );

	int count_zero = 0;
	int arr_c = 0;
	int matrix_j = colonne-1;
	int pos_ext=0;


	// Walks the recoded digits from least to most significant. count_zero is both the row index
	// and the left shift, so row k's value ends at column colonne-1-k.
	for(int i = Old_Coded_molt.length - 1 ; i >= 0 ;i--){
		if( Old_Coded_molt[i].equals("+1") ){

			// Caricamento di moltiplicando intero
			arr_c = moltiplicando.length - 1;
			
			for(int j = moltiplicando.length-1;  j >= 0; j-- ){

				Matrix[count_zero][matrix_j-count_zero] = moltiplicando[arr_c];
				arr_c--;
				matrix_j--;

			}
			// estensione del segno verso sinistra, come nel caso -1
			pos_ext = colonne - moltiplicando.length - count_zero;
			// pos_ext is the column of the row's leftmost multiplicand bit. With 4 bits, 8 columns
			// and row 1 it is 3, so columns 0 to 2 copy that sign bit.
			for( int q= pos_ext-1; q >= 0; q--)
				Matrix[count_zero][q] = Matrix[count_zero][pos_ext];
			arr_c = 0;
			matrix_j = colonne -1;
		}

		else if( Old_Coded_molt[i].equals("0") ){ // riga di zeri

				arr_c = 0;
			for(int j = moltiplicando.length-1; j > 0; j-- ){

				Matrix[count_zero][matrix_j-count_zero] = "0";
				
				matrix_j--;
			}
			arr_c = 0;
			matrix_j = colonne -1;
		}

		else if( Old_Coded_molt[i].equals("-1") ){ // ritorna somma del complemento a due + 1
			pos_ext = moltiplicando.length;
			pos_ext = pos_ext + count_zero;
			pos_ext = (Matrix[0].length) - pos_ext;

			// Caricamento valore complementato a due
			arr_c = moltiplicando.length - 1;
			for(int j = moltiplicando.length-1;  j >= 0; j-- ){
				if( moltiplicando[arr_c].equals("0") )
					Matrix[count_zero][matrix_j-count_zero] = "1";
				else
					Matrix[count_zero][matrix_j-count_zero] = "0";

				matrix_j--;
				arr_c--;
			}

			// effettuo la somma
			String[] risultato_plus_one = Utility.AddOne( Matrix ,count_zero );

			// estensione del segno verso sinistra
			for( int q= pos_ext-1; q >= 0; q--){

				risultato_plus_one[q] = risultato_plus_one[pos_ext];
			}

			// AddOne's result replaces the whole row, including the sign extension just applied to
			// it.
			for(int j = 0; j < risultato_plus_one.length; j++)
				Matrix[count_zero][j]= risultato_plus_one[j];

			arr_c = 0;
			matrix_j = colonne -1;
		}

		count_zero++;
	}

	// PASSO 3 STAMPA DELLA MATRICE

	Utility.PrintMatrix(Matrix);
	
	System.out.println(" ");
	System.out.println("Serie di somme:  ");
	// Utility.Add reduces all rows to the single array printed as the product.
	String[] risultato = Utility.Add(Matrix);

	
	System.out.println("Il Risultato e': ");

	Utility.PrintArray(risultato);
	
	System.out.println(" ");
	
}

// Funzione per la codifica del moltiplicatore
public static String[] CodingMoltiplicatore(String[] m2){
	
	// Produces one recoded digit per adjacent pair m2[i], m2[i+1], so the result is one slot
	// shorter than the input. For example, [0,1,1,0,0] gives [+1,0,-1,0].
	String[] InCoding_m = new String[m2.length-1];
	Utility.Initialize(InCoding_m);

	System.out.println(" ");
/* 
CODIFICA:
0	0		->	0
0	1		->	+1
1	0		->	-1
1	1		->	0
*/
	for(int i = 0; i <= ( m2.length-2 ); i++ ){
		// A pair holding anything but "0" or "1" matches no branch and leaves the slot as
		// Initialize set it.
		if( m2[i].equals("0") && m2[i+1].equals("0") )
			InCoding_m[i] = "0";
		
		else if( m2[i].equals("0") && m2[i+1].equals("1") )
			InCoding_m[i] = "+1";

		else if( m2[i].equals("1") && m2[i+1].equals("0") )
			InCoding_m[i] = "-1";
		
		else if( m2[i].equals("1") && m2[i+1].equals("1") )
			InCoding_m[i] = "0";
	}
	return InCoding_m;

}



}
