/*
 * Fills a pie chart, a table and a line chart from text files, either name;number lines or integer
 * lines whose leading digits are counted. Handlers read a fixed relative path or a file picked in
 * a FileChooser, turn usable lines into chart data and add it to the injected controls. The pie
 * chart and tabela001 share one list. Several handlers add series to the line chart, and only
 * wykresBenF2 and wykresBenF3 clear it first.
 */
package application;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javafx.application.Application;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.Tooltip;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.ImageView;
import javafx.scene.layout.AnchorPane;
import javafx.stage.FileChooser;
import javafx.stage.FileChooser.ExtensionFilter;
import javafx.stage.Stage;

public class Controller011 extends Application {
    @FXML
    private TableColumn<String, Double> nazwaColumn;
    @FXML
    private TableColumn<String, Double> sredniaColumn;
    @FXML
    private TableView tabela;

    @FXML
    private MenuItem openPlik001;

    @FXML PieChart lineChartBenfordFXID;
    @FXML Button ladujDaneAutomatycznie;

    /**
     * Each call of dataFromFile or benfordDataFromFile adds a series here, so without a clear from
     * wykresBenF2 or wykresBenF3 the lines accumulate.
     */
    @FXML LineChart<Number, Number> lineChartBenford;
    @FXML Button insertDataAuto;

    @FXML PieChart PieChartBenfordFXID;
    @FXML TableColumn nameFXID;
    @FXML TableColumn valueFXID;
    @FXML TableView tabela001;
    @FXML ImageView imageShow001;

    @FXML private Button insertDataBenford;

    @FXML
    private Stage stage;

    @FXML    Hyperlink linkWindy;



    @FXML private Label labeLinkWindy;

    @FXML
    Button ButtonDaneZPliku;
    @FXML
    Button benfordZPliku;
    @FXML Button benZOpenFlie;

    @FXML AnchorPane tabelaBenford;


    /**
     * Delegates to a new OpenFile, which lets the user pick any file and opens it in the system's
     * default application.
     */
    @FXML
    void openFile(ActionEvent event) throws IOException {
        new OpenFile().openFile(event);
    }

    /**
     * Reads lines of the form name;number, for example Rent;120.5, into pie slices that also feed
     * tabela001.
     */
    @FXML
    private void ladujDaneAutomatycznie() {
        // Relative, so it resolves against the process working directory, not the classpath.
        String sciezka = "src/main/resources/application/wyjazdAuto.txt";

             List<String> odczyt;


            try {
                // On IOException the pie chart and table keep what they show.
                odczyt = Files.readAllLines(Paths.get(sciezka));
            } catch (IOException e) {
                System.out.println("Brak pliku!");
                return;
            }
            ArrayList<PieChart.Data> lista = new ArrayList<>();

            for(String l:odczyt) {

                // A line without a semicolon gives a one-element array and fails the length check;
                // fields after the second are ignored.
                String[] dt = l.split(";");

                if(dt.length > 1){
                    // A second field that is not a number makes Double.parseDouble throw
                    // NumberFormatException out of this method, before either control changes.
                    lista.add(new PieChart.Data( dt[0], Double.parseDouble( dt[1])));

                }
            }
            ObservableList<PieChart.Data> dane = FXCollections.observableArrayList(lista);

            PieChartBenfordFXID.dataProperty().set(dane);
            tabela001.itemsProperty().setValue(dane);
            // name and pieValue match the nameProperty and pieValueProperty of PieChart.Data, so
            // the columns show each slice's label and number.
            nameFXID.setCellValueFactory(new PropertyValueFactory<>("name"));
            valueFXID.setCellValueFactory(new PropertyValueFactory<>("pieValue"));



    }
    @FXML public void wykresBenF2(ActionEvent actionEvent) {
        lineChartBenford.getData().clear();
//Defining a series
        XYChart.Series series = new XYChart.Series();


        series.getData().add(new XYChart.Data("1", 30.1));
        series.getData().add(new XYChart.Data("2", 17.6));
        series.getData().add(new XYChart.Data("3", 12.5));
        series.getData().add(new XYChart.Data("4", 9.7));
        series.getData().add(new XYChart.Data("5", 7.9));
        series.getData().add(new XYChart.Data("6", 6.7));
        series.getData().add(new XYChart.Data("7", 5.8));
        series.getData().add(new XYChart.Data("8", 5.1));
        series.getData().add(new XYChart.Data("9", 4.6));
        // adding data to Line chart
        lineChartBenford.getData().add(series);
    }

      /**
       * Plots the name;number lines of the fixed file next to the same fixed nine-point series
       * that wykresBenF2 draws, with the fixed series added first.
       */
      public void wykresBenF3(ActionEvent actionEvent) {
        XYChart.Series series3 = new XYChart.Series();

        String sciezka = "src/main/resources/application/wyjazdAuto.txt";

        List<String> odczyt;


        try {
            odczyt = Files.readAllLines(Paths.get(sciezka));
        } catch (IOException e) {
            System.out.println("Brak pliku!");
            return;
        }

        for(String l:odczyt) {

            String[] dt = l.split(";");

            if(dt.length > 1){
                Model001 model = new Model001( dt[0], Double.parseDouble( dt[1]));

                series3.getData().add(new XYChart.Data( dt[0], Double.parseDouble( dt[1])));

            }
        }


        //Defining a series
        XYChart.Series series03 = new XYChart.Series();

        // The clear comes after the file is read, so a missing file returns above and leaves the
        // chart as it was.
        lineChartBenford.getData().clear();

        series03.getData().add(new XYChart.Data("1", 30.1));
        series03.getData().add(new XYChart.Data("2", 17.6));
        series03.getData().add(new XYChart.Data("3", 12.5));
        series03.getData().add(new XYChart.Data("4", 9.7));
        series03.getData().add(new XYChart.Data("5", 7.9));
        series03.getData().add(new XYChart.Data("6", 6.7));
        series03.getData().add(new XYChart.Data("7", 5.8));
        series03.getData().add(new XYChart.Data("8", 5.1));
        series03.getData().add(new XYChart.Data("9", 4.6));
        lineChartBenford.getData().add(series03);


        // adding data to Line chart
        lineChartBenford.getData().add(series3);
        lineChartBenford.autosize();
    }



    /**
     * Picks a file and plots its name;number lines through dataFromFile; a cancelled dialog
     * returns null and nothing happens.
     */
    @FXML
    private void otworzPlikAction001(ActionEvent event) {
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
            dataFromFile(plik);


        }
    }

    /**
     * Unlike wykresBenF3, this neither clears the chart nor adds the fixed series, so each chosen
     * file adds one more line.
     */
    public void dataFromFile(File file){
        XYChart.Series series3 = new XYChart.Series();

        Path sciezkaDoPliku = Paths.get(file.getAbsolutePath());

        List<String> odczyt;


        try {
            odczyt = Files.readAllLines(sciezkaDoPliku);
        } catch (IOException e) {
            System.out.println("Brak pliku!");
            return;
        }

        for(String l:odczyt) {

            String[] dt = l.split(";");

            // Lines without a semicolon are skipped; a non-numeric second field throws
            // NumberFormatException and no series is added.
            if(dt.length > 1){
                series3.getData().add(new XYChart.Data( dt[0], Double.parseDouble( dt[1])));

            }
        }

            lineChartBenford.getData().add(series3);




    }




    /**
     * Shows the address, opens it once right away through host services, and sets a tooltip
     * holding it.
     */
    @FXML public void Links(ActionEvent event) {
        linkWindy.setText("https://www.windy.com/");
        getHostServices().showDocument("https://www.windy.com/");
        linkWindy.setTooltip(new Tooltip("https://www.windy.com/"));

        // Replaces the link's action handler: later clicks open the tooltip text of the target of
        // the event that ran this method.
        linkWindy.setOnAction(actionEvent -> {
            Hyperlink h = (Hyperlink) event.getTarget();

            getHostServices().showDocument(h.getTooltip().getText());
            event.consume();
        });



        linkWindy.setVisited(true);


    }


    /**
     * Same flow as otworzPlikAction001, but the chosen file goes to benfordDataFromFile.
     */
    @FXML
    public void openBenfordFromFile08(ActionEvent event) {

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
     * Appends one series of percentages for digits 1 to 9 without clearing. A 0 line counts in n
     * but in no plotted digit: 0, 15 and 23 give 33.3 for digits 1 and 2.
     */
    public void benfordDataFromFile(File file){


// Divisor is the count of integer lines: 4 of them, 2 starting with 3, give 100*2/4 = 50.0 for digit 3.
int n =0;
float procent = 0;
// Only indexes 0 to 9 are ever used.
int [] count = new int[10000];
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
                // Integer.parseInt does not trim, so " 42" is skipped, while +42 parses.
                liczba = Math.abs(Integer.parseInt(ls));
            } catch (NumberFormatException e) {
                continue;
            }

            int digit = leadingDigit(liczba);

            count[digit]++;

            n++;

        }

        // With no integer lines n is 0 and every percentage is NaN.
        for (int i = 1; i <10 ; i++) {
            //lecą pojedynczo
            procent = 100F*count[i]/n;


            System.out.println(procent);

            series3.getData().add(new XYChart.Data(String.valueOf(i), procent));
        }
        lineChartBenford.getData().add(series3);

    }



    // pierwsza cyfra liczby nieujemnej
    public static int leadingDigit(int x) {
        // Drops the last digit until one remains: 4721 gives 472, 47, then 4; callers pass
        // absolute values.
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
