/**
 * Works on binary numbers held as arrays with one bit per cell and the most significant bit in
 * cell 0. The padding and adding helpers use String arrays of "0" and "1", and the complement and
 * sign helpers use int arrays of 0 and 1. isBin checks a digit string and LoadOnArray splits it
 * into cells; FindMax, FindMin and Filler compare and left-pad such strings. Add feeds each matrix
 * row and a running total to AddArrays, a fixed-width ripple-carry adder, and prints each step;
 * AddOne adds one power of two to a row with the same carry table. DoComp2, the doubling helpers,
 * DoZero and ExtendsSign build int bit arrays, FillingMatrix writes one into a matrix row with
 * sign extension, and Somma adds a range of rows, each shifted two cells further left. There are
 * no fields: the Initialize overloads and SommaPer2 write into the array they get and return it.
 */
class Utility {

    /**
     * Returns true only for a non-empty string in which every character is 0 or 1, and stops at
     * the first other character. A null n throws NullPointerException from n.length().
     */
    public static boolean isBin(String n) {

        String t;
        // Stays false only when the loop body never runs, that is for an empty string, which is
        // then rejected.
        boolean inTheCycle = false;
        
        for(int i = 0; i < n.length(); i++) {
            inTheCycle = true;
            t = n.substring(i, i+1);
        
            if(!t.equals("0") && !t.equals("1"))
                return false;
        }
        
        if(!inTheCycle)
            return false;
        
        return true;
    }
    
    //distribuisce le cifre in un array
    public static String [] LoadOnArray(String n) {
      
        // One cell per character, in order; an empty string gives an empty array.
        String [] NumBin = new String[n.length()];
        
        for(int i = 0; i<n.length(); i++)
            NumBin[i] = n.substring(i, i+1);      
        
        return NumBin;
    }
    
    //trova il piu' grande
    public static String FindMax(String n1, String n2) {
    
        // Compares lengths only, not values. On equal lengths this returns n1 while FindMin
        // returns n2, so the two calls still hand back different arguments.
        if(n1.length() > n2.length())
            return n1;
        
        else if(n2.length() > n1.length())
            return n2;
        
        else
            return n1;
    }
    
    //trova il piu' piccolo 
    public static String FindMin(String n1, String n2) {
    
        if(n1.length() > n2.length())
            return n2;
        
        else if(n2.length() > n1.length())
            return n1;
        
        else
            return n2;
    }

    //aggiunge gli "0"
    public static String Filler(String n, int Len_max) {
    
        // Number of zeros to prepend. When Len_max is not above n's length the loop does not run
        // and n comes back unchanged. Example: n = "101" with Len_max = 5 gives "00101".
        int l1 = Len_max - n.length();
        String filling_s = "";
        
        for(int i = 0; i<l1; i++)
            filling_s = filling_s + "0";
        
        n = filling_s + n;
        
        return n;
    }
   
    //effetua il mirroring
    public static String [] Mirroring(String [] m) {
    
        // Reverses the order of the cells. The cells are joined and then split again one character
        // per cell, so a multi-character cell keeps its own character order and the result can be
        // longer than m: ["ab","c"] gives ["c","a","b"].
        String tot = "";
        
        for(int i = m.length -1; i>=0; i--)
            tot = tot + m[i];
                
        String [] m_final = new String[tot.length()];       
       
        for(int i = 0; i<tot.length(); i++)
            m_final[i] = tot.substring(i, i+1);
        
        return m_final;
    }

    /**
     * Returns a new array equal to row vI of m plus 2 to the power vI, with width m[0].length, and
     * leaves m unchanged. vI must be below m[0].length, and row vI needs at least that many cells.
     */
    public static String [] AddOne (String [][] m, int vI) {
        
        String [] n1 = new String [m[0].length];
        Initialize(n1); 
        
        for(int j = 0; j<m[0].length; j++)
            n1[j] = m[vI][j];
        
        String [] n2 = new String[m[0].length];
        Initialize(n2);
        // Bit vI counted from the right. Example: with width 4 and vI = 1 the 1 goes in cell 2, so
        // row 0011 becomes 0101.
        n2[n2.length-1-vI] = "1";
        
        String [] carry = new String[m[0].length];
        Initialize(carry);
        
        String [] somma = new String[m[0].length];
        Initialize(somma);
        
        
        // Ripple carry from the rightmost cell: carry[i] is the carry into cell i, set while
        // handling cell i+1. A cell holding anything but "0" or "1" matches no branch, so its sum
        // cell stays "0" and no carry goes left.
        for(int i = n1.length -1; i >= 0; i-- ) {
            if (n1[i].equals("0") && n2[i].equals("0") && carry[i].equals("0")) {
                if(i != 0) {
                    somma[i] = "0";
                    carry[i-1] = "0";
                } else if (i == 0) {
                    somma[i] = "0";
                }
            } else if (n1[i].equals("0") && n2[i].equals("0") && carry[i].equals("1")) {
                if(i != 0) {
                    somma[i] = "1";
                    carry[i-1] = "0";
                }
                else 
                    somma[i] = "1";
            } else if (n1[i].equals("0") && n2[i].equals("1") && carry[i].equals("0")) {
                if(i != 0) {
                    somma[i] = "1";
                    carry[i-1] = "0";
                }
                else if(i == 0) {
                    somma[i] = "1";
                }
            } else if (n1[i].equals("0") && n2[i].equals("1") && carry[i].equals("1")) {
                if(i != 0) {
                    somma[i] = "0";
                    carry[i-1] = "1";
                }
                else if (i == 0) {
                    somma[i] = "0";
                    // A carry out of cell 0 is only reported. somma keeps its width and loses that
                    // bit.
                    System.err.println("OVERFLOW ARITMETICO");
                }
            }
            else if(n1[i].equals("1") && n2[i].equals("0") && carry[i].equals("0")) {
                if(i != 0) {
                    somma[i] = "1";
                    carry[i-1] = "0";
                }
                else 
                    somma[i] = "1";
            } 
            else if(n1[i].equals("1") && n2[i].equals("0") && carry[i].equals("1")) {
                if(i != 0) {
                    somma[i] = "0";
                    carry[i-1] = "1";
                }
                else if (i == 0) {
                    somma[i] = "0";
                    System.err.println("OVERFLOW ARITMETICO");   
                }
            } 
            else if(n1[i].equals("1") && n2[i].equals("1") && carry[i].equals("0")) {
                if(i != 0) {
                    somma[i] = "0";
                    carry[i-1] = "1";
                }
                else if (i == 0) {
                    somma[i] = "0";
                    System.err.println("OVERFLOW ARITMETICO");
                }
            } 
            else if(n1[i].equals("1") && n2[i].equals("1") && carry[i].equals("1")) {
                if(i != 0) {
                    somma[i] = "1";
                    carry[i-1] = "1";
                }
                else if (i == 0) {
                    somma[i] = "1";
                    System.err.println("OVERFLOW ARITMETICO");
                }
            }    
        }
        return somma;
    }

    /**
     * Adds every row of m into a running total that starts at all zeros, printing each row with
     * the totals before and after. The width stays m[0].length throughout, so a carry out of cell
     * 0 is lost, and unlike AddOne nothing is printed for it.
     */
    public static String[] Add(String [] [] m) {
               
        int lunghezza = m[0].length;
        String [] n1 = new String [lunghezza]; Initialize(n1);  //stiamo parlando di un vettore di appoggio 
        String [] somma = new String[lunghezza]; Initialize(somma);   //somma di tutti i numeri mentre scorriamo
       
        
        System.out.println("");
        for(int i = 0; i <= (m.length - 1); i++) {
            for(int n_1 = 0; n_1 < n1.length; n_1 ++) {
                n1[n_1] = m[i][n_1]; //prendiamo riga per riga i valori della matrice
            }   
            Utility.PrintArray(n1);
            System.out.print(" +  ");
            Utility.PrintArray(somma);
            // AddArrays returns a new array, so somma is replaced on each pass and n1 can be
            // refilled for the next row.
            somma = AddArrays(n1 , somma);  //passo la riga e i risultati delle precedenti
            System.out.print(" e la somma è: ");
            Utility.PrintArray(somma);
            System.out.println("");
            System.out.println("--------------");
        } 
        return somma;
    }
    
    /**
     * Uses the same carry table as AddOne to add two arrays cell by cell from the right. The
     * result has Pn1's width, Pn2 must be at least as long, and a carry out of cell 0 is dropped.
     */
    private static String [] AddArrays(String [] Pn1 ,String [] Pn2) { 
        String [] carry = new String[Pn1.length]; Initialize(carry);
        String [] res = new String[Pn1.length]; Initialize(res);
        
        System.out.println("");
        for(int i = Pn1.length -1; i >= 0; i-- ) {
            if (Pn1[i].equals("0") && Pn2[i].equals("0") && carry[i].equals("0")) {
                if(i != 0) {
                    res[i] = "0";
                    carry[i-1] = "0";
                } else if (i == 0) {
                    res[i] = "0";
                }
            } else if (Pn1[i].equals("0") && Pn2[i].equals("0") && carry[i].equals("1")) {
                if(i != 0) {
                    res[i] = "1";
                    carry[i-1] = "0";
                }
                else 
                    res[i] = "1";
            } else if (Pn1[i].equals("0") && Pn2[i].equals("1") && carry[i].equals("0")) {
                if(i != 0) {
                    res[i] = "1";
                    carry[i-1] = "0";
                }
                else if(i == 0) {
                    res[i] = "1";
                }
            } else if (Pn1[i].equals("0") && Pn2[i].equals("1") && carry[i].equals("1")) {
                if(i != 0) {
                    res[i] = "0";
                    carry[i-1] = "1";
                }
                else if (i == 0) {
                    res[i] = "0";
                }
            }
            else if(Pn1[i].equals("1") && Pn2[i].equals("0") && carry[i].equals("0")) {
                if(i != 0) {
                    res[i] = "1";
                    carry[i-1] = "0";
                }
                else 
                    res[i] = "1";
            } 
            else if(Pn1[i].equals("1") && Pn2[i].equals("0") && carry[i].equals("1")) {
                if(i != 0) {
                    res[i] = "0";
                    carry[i-1] = "1";
                }
                else if (i == 0) {
                    res[i] = "0";
                }
            } 
            else if(Pn1[i].equals("1") && Pn2[i].equals("1") && carry[i].equals("0")) {
                if(i != 0) {
                    res[i] = "0";
                    carry[i-1] = "1";
                }
                else if (i == 0) {
                    res[i] = "0";
                }
            } 
            else if(Pn1[i].equals("1") && Pn2[i].equals("1") && carry[i].equals("1")) {
                if(i != 0) {
                    res[i] = "1";
                    carry[i-1] = "1";
                }
                else if (i == 0) {
                    res[i] = "1";
                }
            }    
        }
        return res;
    }
    
    /**
     * Takes the column count from row 0 for every row and ends each row with a line break after
     * its last cell.
     */
    public static void PrintMatrix(String [][] m) {
        
        int righe = m.length;
        int colonne = m[0].length;
                
        System.out.println("La matrice e': ");
        System.out.println("");
        for(int i = 0; i<righe; i++) 
            for(int j = 0; j<colonne; j++) {
                if(j == colonne-1) {
                    System.out.print(m[i][j]+" ");
                    System.out.println("");
                }
                else
                    System.out.print(m[i][j]+" ");
            }
    }
    
    /**
     * Prints the cells on one line, each followed by a space and with no final line break, so the
     * caller's next print continues the same line.
     */
    public static void PrintArray(String [] a) {
        int len = a.length;
        for(int i = 0; i<len; i++) {
            System.out.print(a[i]+" ");
        }
    }
    
    /**
     * Unlike the String overload, prints each cell on its own line.
     */
    public static void PrintArray(int [] a) {
        int len = a.length;
        for(int i = 0; i<len; i++) {
            System.out.println(a[i]+" ");
        }
    }
    
    /**
     * Fills the array in place and returns the same array. The String overload writes "0", so the
     * adders' equals tests match every cell.
     */
    public static String[] Initialize(String[] a) {
        int len = a.length;
        for(int i = 0; i<len; i++) {
            a[i] = "0"; 
        }
        return a;
    }
    
    public static int[] Initialize(int [] a) {
        int len = a.length;
        for(int i = 0; i<len; i++) {
            a[i] = 0; 
        }
        return a;
    }
    
    /**
     * Both matrix overloads size every row by row 0. A row shorter than row 0 throws
     * ArrayIndexOutOfBoundsException, and cells past row 0's width in a longer row keep their
     * value.
     */
    public static int[][] Initialize(int [][] m) {
        int righe = m.length;
        int colonne = m[0].length;

        for(int i = 0; i<righe; i++) 
            for(int j = 0; j<colonne; j++) 
               m[i][j] = 0; 
        
        return m;
    }
    
    public static String[][] Initialize(String [][] m) {
        int righe = m.length;
        int colonne = m[0].length;

        for(int i = 0; i<righe; i++) 
            for(int j = 0; j<colonne; j++) 
               m[i][j] = "0"; 
        
        return m;
    }
    
    /**
     * Appends a 0 cell on the right, a one-place left shift that doubles the value and widens it
     * by one: [0,1,1] (3) becomes [0,1,1,0] (6). DoComp2Per2 does the same to its argument.
     */
    public static int[] DoMoltiplicandoPer2(int [] Moltiplicando) {
        int [] MoltiplicandoPer2 = new int[Moltiplicando.length + 1];
        for(int i = 0; i < Moltiplicando.length; i++) {
            MoltiplicandoPer2[i] = Moltiplicando[i];
        }
        //aggiungo uno 0 in coda: 2*Moltiplicando
        MoltiplicandoPer2[Moltiplicando.length] = 0;
        
        return MoltiplicandoPer2;
    }
    
    public static int[] DoComp2Per2(int [] Comp2Moltiplicando) {
        int [] Comp2Per2Moltiplicando = new int[Comp2Moltiplicando.length + 1];

        for(int i = 0; i < Comp2Moltiplicando.length; i++) {
            Comp2Per2Moltiplicando[i] = Comp2Moltiplicando[i];
        }
        Comp2Per2Moltiplicando[Comp2Moltiplicando.length] = 0;

        return Comp2Per2Moltiplicando;
    }
    
    /**
     * Returns a new all-zero array of the argument's length without reading the argument's
     * contents.
     */
    public static int[] DoZero(int [] moltiplicando) {
        int[] zero = new int [moltiplicando.length];
        for(int i = 0; i < zero.length; i++) {
            zero[i] = 0;
        }
        return zero;
    }
    
    /**
     * Two's complement: the first loop inverts every bit into a new array and the second adds 1
     * from the right. Example: [0,1,1,0] inverts to [1,0,0,1] and becomes [1,0,1,0]. A carry out
     * of cell 0 is dropped, so all-zero input gives all zeros.
     */
    public static int[] DoComp2(int [] Moltiplicando){
        int[] Comp2Moltiplicando = new int[Moltiplicando.length];
        int riporto = 0;
        
        for(int i = 0; i<Moltiplicando.length; i++) {
            if(Moltiplicando[i] == 0) Comp2Moltiplicando[i] = 1;
            else Comp2Moltiplicando[i] = 0;
        }
        
        // The last cell takes the +1 itself; further left, riporto carries it until a 0 absorbs
        // it. A 1 cell met with riporto 0 matches no branch and stays 1.
        for(int i = Comp2Moltiplicando.length-1; i>=0; i--) {
            if(Comp2Moltiplicando[i] == 1 && i == Comp2Moltiplicando.length-1 ) {
                Comp2Moltiplicando[i] = 0; riporto = 1;
            } else if(Comp2Moltiplicando[i] == 0 && i == Comp2Moltiplicando.length-1 ) {
                Comp2Moltiplicando[i] = 1;
            } else if(Comp2Moltiplicando[i] == 0 && riporto == 1 ) {
                Comp2Moltiplicando[i] = 1; riporto = 0;
            } else if(Comp2Moltiplicando[i] == 0 && riporto == 0 ) {
                Comp2Moltiplicando[i] = 0;
            } else if(Comp2Moltiplicando[i] == 1 && riporto == 1 ) {
                Comp2Moltiplicando[i] = 0; riporto = 1;
            }
        }
        
        return Comp2Moltiplicando;
    }
    
    /**
     * Writes Moltiplicando into row riga so that its last cell lands in column colonna, then
     * copies its first cell into every column to the left. Columns right of colonna are untouched,
     * and colonna must be at least Moltiplicando.length-1. Example: [1,0,1] at colonna 3 gives
     * columns 0..3 = 1,1,0,1.
     */
    public static void FillingMatrix(int [][] Matrix, int [] Moltiplicando, int colonna, int riga) {
        
       
        int i = Moltiplicando.length-1;
        
        while(i>=0) {
            Matrix[riga][colonna] = Moltiplicando[i];
            i--; colonna--;
        }
        
        // colonna now sits one cell left of Moltiplicando's first cell, so colonna+1 reads that
        // cell.
        if(Matrix[riga][colonna+1] == 0) { //primo bit 0: riempio con 0
            
            while(colonna >=0) {
                Matrix[riga][colonna] = 0;
                colonna--;
            }
        } else { //primo bit 1: riempio con 1
        
            while(colonna >=0) {
                Matrix[riga][colonna] = 1;
                colonna--;
            }
        }
    }
    
    /**
     * Pads n on the left to lunghezzaMax cells. With implicitbit the result gets one extra cell at
     * the end, so it comes out one cell longer than lunghezzaMax, or two when lunghezzaMax is odd,
     * so that its length is always odd.
     */
    public static int[] ExtendsSign(int [] n, int lunghezzaMax, boolean implicitbit) {
        
        // Cells to add on the left. The implicitbit paths below also add one cell on the right,
        // and one more on the left when needed.
        int lunghezza = lunghezzaMax - n.length;
        
        int[] nMod; int[] Nmod1 = null;
        
        if(implicitbit) { //ho bit implicito
            // Example: n = [1,0] with lunghezzaMax = 4 copies n into cells 2..3, leaves the last
            // cell 0 and spreads the leading 1 left, giving [1,1,1,0,0].
            if(n.length % 2 == 0) { //lunghezza del numero pari
                
                nMod = new int[n.length + lunghezza + 1]; int i=0;
                int j = n.length - 1;
                for(i = nMod.length-2; i>=lunghezza; i--) {
                    nMod[i] = n[j--];
                }
                
                int k = nMod.length -1;
                for(; i>=0; i--) {
                    // A cell becomes 1 only when its right neighbour is 1, so a leading 1 spreads
                    // to cell 0 one cell at a time, while a leading 0 leaves the cells at their
                    // default 0.
                    if(nMod[i+1] == 1) nMod[i] = 1;
                }
                
                // An even length means lunghezzaMax was odd, so one more cell is added on the left
                // as a copy of its neighbour. With n = [1,0] and lunghezzaMax = 3, [1,1,0,0]
                // becomes [1,1,1,0,0].
                if(nMod.length % 2 == 0) { //è PARI
                    
                    Nmod1 = new int[nMod.length + 1]; int z = Nmod1.length -1;
                    
                    while(k>=0) {
                        Nmod1[z--] = nMod[k];
                        k--;
                    }
                    
                    if(Nmod1[1] == 0) Nmod1[0] = 0;
                    else Nmod1[0] = 1;
                    
                }
            } else { //lunga numero dispari
                
                // Example: n = [1,0,1] and lunghezzaMax = 5 give lunghezza 2 and seven cells. n
                // fills cells 3..5, its leading 1 fills cells 0..2, and the last cell stays 0:
                // [1,1,1,1,0,1,0].
                if(lunghezza % 2 == 0) {
                    nMod = new int[n.length + lunghezza + 2];
                } else {
                    nMod = new int[n.length + lunghezza + 1];
                }
                
                int i = nMod.length-2; int j = n.length - 1;
                while( j>= 0) {
                    nMod[i] = n[j--]; i--;
                }
                
                if(nMod[i+1] == 1) {
                    while(i >= 0) {
                        nMod[i] = 1;
                        i--;
                    }
                } else {
                    while(i >= 0) {
                        nMod[i] = 0;
                        i--;
                    }
                }   
            }
        } else { //ho bit di segno expl.
            // Without implicitbit the result has exactly lunghezzaMax cells with n at the right.
            // The cells on the left keep the default 0, whatever n's first bit is.
            nMod = new int[n.length + lunghezza];
            
            int i = 0; int j = n.length - 1;
            for(i = nMod.length-1; i>=lunghezza; i--) {
                nMod[i] = n[j--];
            }
        }
        
        if(Nmod1 != null)
            return Nmod1;
        
        return nMod;
    }
    
    /**
     * Adds rows 2 through Matrix.length-2 into a fresh array as wide as the last row, each row two
     * cells further left than the one before. With 5 rows, row 2 ends at the last cell and row 3
     * ends two cells before it; with fewer than 4 rows the result stays all zeros.
     */
    public static int[] Somma(int[][] Matrix) {
            
        int difference = 0; //è l'offset dall'ultimo carattere dei risultati
        int [] Somma = new int[Matrix[Matrix.length-1].length];
        
        //sommo le righe dalla terza alla penultima
        for(int riga = 2; riga < Matrix.length-1; riga++){
            
            // A row's length may not exceed the result width minus the current offset, or
            // SommaPer2 indexes below 0.
            Somma = SommaPer2(Somma, Matrix[riga], difference);
            
            difference+=2;
        }
        
        return Somma;
    }
    
    /**
     * Adds b into a in place, with b's last cell aligned to cell a.length-1-difference of a. Cells
     * of a outside b's span are untouched, and the carry out of b's first cell is not passed on,
     * so it is lost.
     */
    private static int[] SommaPer2(int[] a, int[] b, int difference) {
        
        int riporto = 0;
        
        int i = a.length-1-difference;
        int colonna = b.length-1;
        while(colonna >= 0) {
            
            // The branches cover all eight bit and carry combinations, some joined with ||. A
            // branch that leaves riporto alone needs no change, because its old value is already
            // the right carry.
            if(a[i] == 0 && b[colonna] == 0 && riporto == 0)
                a[i] = 0;
            else if(a[i] == 0 && b[colonna] == 0 && riporto == 1 || a[i] == 1 && b[colonna] == 0 && riporto == 0) {
                a[i] = 1; riporto = 0;
            } else if(a[i] == 0 && b[colonna] == 1 && riporto == 0)
                a[i] = 1;
            else if(a[i] == 0 && b[colonna] == 1 && riporto == 1 || a[i] == 1 && b[colonna] == 0 && riporto == 1 || a[i] == 1 && b[colonna] == 1 && riporto == 0) {
                a[i] = 0; riporto = 1;
            } else if(a[i] == 1 && b[colonna] == 1 && riporto == 1) {
                a[i] = 1; riporto = 1;
            }
            colonna--;
            i--;
        }
        
        return a;
    }
}
