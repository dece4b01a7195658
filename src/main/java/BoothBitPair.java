public class BoothBitPair {

	/**
	 * Passed as is when extending the multiplier and negated for the multiplicand. Only
	 * ExtendsSign gives the flag a meaning.
	 */
	private static final boolean IMPLICITBIT=true;
	
	/**
	 * Multiplies using bit-pair (radix-4) recoding, with one digit in -2..2 for every two
	 * multiplier bits. It prints the matrix with the sum in its last row.
	 */
	public static void LaunchBooth(String numero1, String numero2){
		String new_n1 = Utility.FindMax(numero1, numero2);
		String new_n2 = Utility.FindMin(numero1, numero2);
			
		String[] moltiplicando = Utility.LoadOnArray(new_n1);
		String[] moltiplicatore= Utility.LoadOnArray(new_n2);
		int[] Moltiplicando= new int[moltiplicando.length];
		for(int i=0;i<moltiplicando.length;i++)
			Moltiplicando[i]= Integer.parseInt(moltiplicando[i]);
			
		int[] Moltiplicatore= new int[moltiplicatore.length];
		for(int i=0;i<moltiplicatore.length;i++)
			Moltiplicatore[i]= Integer.parseInt(moltiplicatore[i]);
		

		
		//Estensione di segno dei numeri
		if(Moltiplicando.length < Moltiplicatore.length)
			Moltiplicando = Utility.ExtendsSign(Moltiplicando, Moltiplicatore.length,!IMPLICITBIT);
		// The multiplicand is widened only when it is shorter. The multiplier always goes through
		// ExtendsSign, using the multiplicand's length as the target.
		Moltiplicatore = Utility.ExtendsSign(Moltiplicatore, Moltiplicando.length,IMPLICITBIT);
			
	
		// CodingMolt needs an odd-length array, so this extension has to produce one.
		int[] MoltiplicatoreCodificato = CodingMolt(Moltiplicatore);

		int[][] Matrix = LoadInMatrix(Moltiplicando,MoltiplicatoreCodificato);
		
		// The sum row holds 2n cells for an n-bit multiplicand, and a longer Somma result would
		// overrun it.
		int[] Somma= Utility.Somma(Matrix);		
		
		//Aggiungo la somma alla matrice
		for(int i=0;i< Somma.length;i++)
			Matrix[Matrix.length-1][i]=Somma[i];
		
		//Print della Matrice a schermo
		System.out.println();
		for (int riga =0; riga< Matrix.length;riga++){
			// Rules are drawn above the first partial product (row 2) and above the sum row, each
			// as wide as the sum row.
			if(riga==2 || riga == Matrix.length-1){	
				for(int i=0;i< Matrix[Matrix.length-1].length;i++)
					System.out.print("_");
				System.out.println();
			}
		for(int colonna=0; colonna<Matrix[riga].length ; colonna++)
			System.out.print(Matrix[riga][colonna]+"\t");
		System.out.println();

	}
		
	}

	/**
	 * Row 0 holds the multiplicand, row 1 the coded digits, then one row per digit, and the last
	 * row holds the sum. Partial-product rows shrink by 2: with n=4 and 2 digits, rows 2 and 3
	 * have 8 and 6 cells and the sum row has 8.
	 */
	private static int[][] LoadInMatrix(int[] Moltiplicando, int[] Moltiplicatore) {
		//Recupero tutti i possibili numeri da mettere in matrice
		int[] Comp2Moltiplicando = Utility.DoComp2(Moltiplicando); 
		int[] Comp2Per2Moltiplicando = Utility.DoComp2Per2(Comp2Moltiplicando);
		int[] MoltiplicandoPer2 = Utility.DoMoltiplicandoPer2(Moltiplicando);
		int[] MoltiplicandoPerZero = Utility.DoZero(Moltiplicando);

		//Creo la matrice dove inserire i valori
		int[][] Matrix = new int[Moltiplicatore.length+3][];
		
		//Sistemo la prima riga ossia il Moltiplicando
		Matrix[0]= new int[Moltiplicando.length];
		//Sistemo la seconda riga ossia il Moltiplicatore
		Matrix[1]= new int[Moltiplicatore.length];
		//Sistemo l'ultima riga ossia la riga della somma
		int lunghezza = Moltiplicando.length *2;
		Matrix[Moltiplicatore.length+2] = new int[lunghezza];
		//Sistemo le righe del moltiplicatore
		for(int i=2;i < Moltiplicatore.length+2;i++){
			Matrix [i]=new int[lunghezza];
			lunghezza = lunghezza-2;
		}
			
		
		//Carico il moltiplicando nella prima riga e tutto il moltiplicatore nella seconda riga
		int i = Moltiplicando.length-1, j = Moltiplicatore.length-1, k;
		for(int colonna=Matrix[0].length-1; colonna >= 0 && i >= 0; colonna--, i--)
			Matrix[0][colonna]=Moltiplicando[i];
		for(int colonna=Matrix[1].length-1; colonna >= 0 && j >= 0; colonna--, j--)
			Matrix[1][colonna]=Moltiplicatore[j];
		
		//Carico su ogni riga tutte le righe rispetto al moltiplicatore
		int colonna = 0, riga=2;
		// colonna starts at the last index of row 2 and drops by 2 per row, exactly as the row
		// length does. It therefore always points at the current row's last cell. Since rows print
		// from column 0, each row ends two columns further left, which is the ×4 shift per digit.
		colonna=Matrix[riga].length-1;//si parte dall'ultima colonna
		for(k=Moltiplicatore.length-1; k>=0; k--){
			// A digit outside -2..2 loads nothing, and that row stays at Java's default zeros.
			if(Moltiplicatore[k]==0)
				Utility.FillingMatrix(Matrix, MoltiplicandoPerZero, colonna, riga);
			else if(Moltiplicatore[k]==1)
				Utility.FillingMatrix(Matrix, Moltiplicando, colonna, riga);
			else if(Moltiplicatore[k]==-1)
				Utility.FillingMatrix(Matrix, Comp2Moltiplicando, colonna, riga);
			else if(Moltiplicatore[k]==-2){
				//Carico il complemento a due per due
				Utility.FillingMatrix(Matrix, Comp2Per2Moltiplicando, colonna, riga);
			}
			else if(Moltiplicatore[k]==2)
				Utility.FillingMatrix(Matrix, MoltiplicandoPer2, colonna, riga);
			riga++; 
			colonna = colonna-2;// spostamento di 2 a sinistra 
		}
		
	
		// Prints one label per coded digit, so a repeated digit prints its operand again.
		for(i=0;i<Matrix[1].length;i++){
			if(Matrix[1][i]==2){
				System.out.print("Moltiplicando Per 2("+Matrix[1][i]+"):");
				for(k=0;k<MoltiplicandoPer2.length;k++)
					System.out.print(MoltiplicandoPer2[k]);
				System.out.println();
				}
			else if(Matrix[1][i]==-2){
				System.out.print("Complemento a due per due del Moltiplicando("+Matrix[1][i]+"):");
				for(k=0;k<Comp2Per2Moltiplicando.length;k++)
					System.out.print(Comp2Per2Moltiplicando[k]);
				System.out.println();
				}
			else if(Matrix[1][i]==1){
				System.out.print("Moltiplicando("+Matrix[1][i]+"):");
				for(k=0;k<Moltiplicando.length;k++)
					System.out.print(Moltiplicando[k]);
				System.out.println();
				}
			else if(Matrix[1][i]==-1){
				System.out.print("Complemento a due del Moltiplicando("+Matrix[1][i]+"):");
				for(k=0;k<Comp2Moltiplicando.length;k++)
					System.out.print(Comp2Moltiplicando[k]);
				System.out.println();
				}
			else if(Matrix[1][i]==0){
				System.out.print("Moltiplicando Per Zero("+Matrix[1][i]+"):");
				for(k=0;k<MoltiplicandoPerZero.length;k++)
					System.out.print(MoltiplicandoPerZero[k]);
				System.out.println();
			}
		}
		return Matrix;
		}

	/**
	 * Each digit reads an overlapping triplet (i-1, i, i+1) with i stepping by 2, and its value is
	 * -2·left + middle + right. For example, 0,1,1 gives 2 and 1,0,0 gives -2.
	 */
	private static int[] CodingMolt(int[] Moltiplicatore) {
		// The length is rounded down. The last triplet reads index length-2·(length/2)-1, which is
		// 0 for odd lengths but -1 for even ones, so the input must have odd length. Five bits
		// give 2 digits, taken from indices 2..4 and 0..2.
		int[] MoltCodificato = new int[(Moltiplicatore.length)/2];
		int j = MoltCodificato.length-1;//Inserisce dalla destra verso sinistra
		int i = Moltiplicatore.length-2; 
		 /*tre bit su due ed è possibile saltare avendo 
			set di ridondanza cioe due rappresentazioni per lo stesso numero.
			- primo e ultimo come prima, poi OVERLAPPED !!		
		*/
		while(j>=0)
		{	
			if      ((Moltiplicatore[i-1]==0) &&(Moltiplicatore[i]==0) &&(Moltiplicatore[i+1]==0)) MoltCodificato[j] = 0;	//0		0		0
		    else if (Moltiplicatore[i-1]==0 && Moltiplicatore[i]==0 && Moltiplicatore[i+1]==1) MoltCodificato[j] = 1;			//0		0		1 
		    else if (Moltiplicatore[i-1]==0 && Moltiplicatore[i]==1 && Moltiplicatore[i+1]==0) MoltCodificato[j] = 1;			//0		1 		0 
		    else if (Moltiplicatore[i-1]==0 && Moltiplicatore[i]==1 && Moltiplicatore[i+1]==1) MoltCodificato[j] = 2;			//0		1		1 
		    else if (Moltiplicatore[i-1]==1 && Moltiplicatore[i]==0 && Moltiplicatore[i+1]==0) MoltCodificato[j] = -2;			//1		0		0 
		    else if (Moltiplicatore[i-1]==1 && Moltiplicatore[i]==0 && Moltiplicatore[i+1]==1) MoltCodificato[j] = -1;			//1		0 		1
		    else if (Moltiplicatore[i-1]==1 && Moltiplicatore[i]==1 && Moltiplicatore[i+1]==0) MoltCodificato[j] = -1;			//1		1 		0 
		    else if (Moltiplicatore[i-1]==1 && Moltiplicatore[i]==1 && Moltiplicatore[i+1]==1) MoltCodificato[j] = 0;				//1		1 		1
		    j--;
		    i=i-2;		   

		}
		return MoltCodificato;
		}
	}
