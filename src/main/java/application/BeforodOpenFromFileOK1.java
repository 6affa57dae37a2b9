/*
 * Lets the user pick a file and plots, as one line-chart series, the percentage of integer lines
 * that start with each digit 1 to 9. The handler shows a FileChooser and passes the chosen file to
 * benfordDataFromFile. That method reads all lines, counts leading digits through leadingDigit and
 * appends the series to lineChartBenford.
 */
package application;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import javafx.application.Application;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.XYChart;
import javafx.stage.FileChooser;
import javafx.stage.FileChooser.ExtensionFilter;
import javafx.stage.Stage;

public class BeforodOpenFromFileOK1 extends Application {
    @FXML LineChart<Number, Number> lineChartBenford;

    @FXML
    private Stage stage;



    //bloc z openFromFile (benford)
    @FXML
    public void openBenfordFromFile08(ActionEvent event) {

        // A cancelled dialog returns null below, and then nothing is read or plotted.
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("Otwórz Plik");

        // Dodowanie rozszerzeń pliku
        fileChooser.getExtensionFilters().addAll(
                new ExtensionFilter("Pliki TXT", "*.txt"),
                new ExtensionFilter("Pliki CSV", "*.csv"),
                new ExtensionFilter("Pliki XLS", "*.xls"),
                new ExtensionFilter("Pliki JPG", "*.jpg"),
                new ExtensionFilter("Pliki PDF", "*.pdf"),
                new ExtensionFilter("Pliki TSV", "*.tsv"),
                new ExtensionFilter("Pliki CSV", "*.csv"));
        File plik = fileChooser.showOpenDialog(stage);
        if (plik != null)
        {
            System.out.println("Plik: " + plik.getAbsolutePath());
            benfordDataFromFile(plik);


        }
    }
    /**
     * Appends without clearing, so each chosen file adds another line. A 0 line counts in n but in
     * no plotted digit: 0, 15 and 23 give 33.3 for digits 1 and 2.
     */
    public void benfordDataFromFile(File file){


        // n rises once per integer line, so the divisor is their count: 9 of them, 3 starting with 1,
        // give 100*3/9 = 33.3.
        int n =0;
        float procent = 0;
        // Indexed by leading digit of the value's absolute value, 0 to 9.
        int [] count = new int[500];
        XYChart.Series series3 = new XYChart.Series();
        int liczba = 0;
        Path sciezkaDoPliku = Paths.get(file.getAbsolutePath());

        List<String> odczyt;


        try {
            odczyt = Files.readAllLines(sciezkaDoPliku);
        } catch (IOException e) {
            System.out.println("Brak pliku!");
            return;
        }


        for(String ls:odczyt) {

                        // A blank or non-integer line is skipped and not counted.
                        try {
                            // Integer.parseInt does not trim, so " 42" is skipped, while +42
                            // parses.
                            liczba = Math.abs(Integer.parseInt(ls));
                        } catch (NumberFormatException e) {
                            continue;
                        }

            int digit = leadingDigit(liczba);
            count[digit]++;
            n++;

        }

            // With no integer lines n is 0 and each percentage is NaN.
            for (int i = 1; i <10 ; i++) {
                //lecą pojedynczo
                procent = 100F*count[i]/n;
                System.out.println(procent);

                series3.getData().add(new XYChart.Data(String.valueOf(i), procent));
            }
            lineChartBenford.getData().add(series3);
    }



    //bloc z openFromFile (benford)

    // pierwsza cyfra liczby nieujemnej
    public static int leadingDigit(int x) {
        // Drops the last digit until one remains: 4721 gives 472, 47, then 4.
        while (x >= 10) {
            x = x / 10;
        }
        return x;
    }

    /**
     * Application declares start abstract, so this empty body lets the class compile.
     */
    @Override
    public void start(Stage primaryStage) throws Exception {

    }
}
