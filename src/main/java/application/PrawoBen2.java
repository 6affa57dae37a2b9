/*
 * Reads integers from a fixed file path, one per line, and prints the percentage of each leading
 * digit 1 to 9. benek first collects the absolute values into a list, then counts their leading
 * digits with leadingDigit. main only calls benek and prints the stack trace if the file is
 * missing.
 */
package application;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Scanner;

public class PrawoBen2 {


    /**
     * Static, so their last values stay between calls of benek.
     */
    static int liczba=0;
    static float procent = 0;

    // pierwsza cyfra liczby nieujemnej
    public static int leadingDigit(int x) {
        while (x >= 10) {
            x = x / 10;
        }
        return x;
    }

    public static float benek() throws FileNotFoundException {
        int [] count = new int[500];
        int n =0;

        Collection<Integer> lista2 = new LinkedList<>();



        File plik = new File("C:\\Users\\user.pc.example\\Documents\\Benford.txt");

        Scanner myReader = new Scanner(plik);

        while (myReader.hasNextLine()) {
            String data = myReader.nextLine();

            // A blank or non-integer line is skipped and not counted.
            try {
                liczba= Math.abs(Integer.parseInt(data));
            } catch (NumberFormatException e) {
                continue;
            }

            lista2.add(liczba);

        }

        for (Integer ls:lista2) {
            int digit = leadingDigit(ls);


            count[digit]++;
            n++;
        }

        for (int i = 1; i <10 ; i++) {
            //lecą pojedynczo
            procent = 100F*count[i]/n;
            System.out.println(procent);


        }
        System.out.println(procent);
        myReader.close();


        // Returns the digit-9 percentage, the value procent holds after the loop.
        return procent;



    }


    public static void main(String[] args) {

        try {
            benek();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }
}
