package application;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Scanner;

public class PrawoBen2 {


    /**
     * Static, so n and the counts carry over if benek runs again in the same process.
     */
    static int digitx=0;
    static int n =1;
    static float doub = 0;

    // pierwsza cyfra liczby nieujemnej
    public static int leadingDigit(int x) {
        while (x >= 10) {
            x = x / 10;
        }
        return x;
    }

    public static float benek() throws FileNotFoundException {
        int [] count = new int[500];

        Collection<Integer> lista2 = new LinkedList<>();



        File myObj = new File("C:\\Users\\user.pc.example\\Documents\\Benford.txt");

        Scanner myReader = new Scanner(myObj);

        while (myReader.hasNextLine()) {
            String data = myReader.nextLine();

            // A non-integer line throws NumberFormatException and leaves the Scanner open.
            digitx= Integer.parseInt(data);

            lista2.add(digitx);

            // Re-walks every number read so far after each line, so the k-th of L lines is counted
            // L-k+1 times; with 3 lines, n ends at 1+6 = 7.
            for (Integer ls:lista2) {
                int digit = leadingDigit(ls);


                count[digit]++;
                n++;
            }

        }

        for (int i = 1; i <10 ; i++) {
            //lecą pojedynczo
            doub = 100F*count[i]/n;
            System.out.println(doub);


        }
        System.out.println(doub);
        myReader.close();


        // Returns only the last value computed, the share for digit 9.
        return doub;



    }


    public static void main(String[] args) {

        try {
            benek();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }
}
