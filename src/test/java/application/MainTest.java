/*
 * Drives the view from Main.fxml and its controller through a running JavaFX toolkit and checks
 * what lands in the charts and table. The toolkit starts once per class. Each test loads a fresh
 * view, finds nodes by fx:id in the loader's namespace, and fires buttons, links or controller
 * methods on the FX thread through onFx. Trip checks compare against the wyjazdAuto.txt resource
 * split on semicolons; Benford checks use first-digit percentages worked out by hand.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.PieChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.stage.Stage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    /**
     * Kept after load so tests can reach the controller that loading created.
     */
    private FXMLLoader loader;
    /**
     * Maps fx:id to node; only filled once load has run, so it is read after loading.
     */
    private Map<String, Object> widok;

    @BeforeAll
    static void startFx() {
        // The toolkit can be started only once per JVM, which is why this runs in a static
        // BeforeAll.
        Platform.startup(() -> { });
        // Closing the sample chart's window must not end the toolkit for the tests after it.
        Platform.setImplicitExit(false);
    }

    // Runs the block on the JavaFX Application Thread and waits for its result.
    static <T> T onFx(Callable<T> blok) throws Exception {
        // Wrapping in a FutureTask lets an exception thrown on the FX thread come back out of get,
        // wrapped in an ExecutionException.
        FutureTask<T> zadanie = new FutureTask<>(blok);
        Platform.runLater(zadanie);
        // The timeout turns a stuck UI call into a TimeoutException instead of a hung test run.
        return zadanie.get(10, TimeUnit.SECONDS);
    }

    @BeforeEach
    void loadView() throws Exception {
        // A new loader per test gives every test an empty chart, so series counts start from zero.
        loader = new FXMLLoader(Main.class.getResource("Main.fxml"));
        onFx(loader::load);
        widok = loader.getNamespace();
    }

    @SuppressWarnings("unchecked")
    private List<XYChart.Series<String, Number>> series() {
        // Returns the chart's live list, so each call sees series added since; the generic cast is
        // unchecked.
        return ((LineChart<String, Number>) widok.get("lineChartBenford")).getData();
    }

    private void fire(String fxId) throws Exception {
        // Firing runs the handler on the FX thread and onFx waits for it, so the assertions after
        // it see the result.
        onFx(() -> { ((Button) widok.get(fxId)).fire(); return null; });
    }

    @Test
    void benfordButtonDrawsReferenceShares() throws Exception {
        fire("insertDataBenford");
        assertEquals(1, series().size());
        List<XYChart.Data<String, Number>> punkty = series().get(0).getData();
        assertEquals(9, punkty.size());
        assertEquals("1", punkty.get(0).getXValue());
        // 30.1 and 4.6 are the Benford percentages for leading digits 1 and 9, rounded to one
        // decimal.
        assertEquals(30.1, punkty.get(0).getYValue().doubleValue());
        assertEquals("9", punkty.get(8).getXValue());
        assertEquals(4.6, punkty.get(8).getYValue().doubleValue());
    }

    private static List<String[]> tripRows() throws Exception {
        List<String[]> wiersze = new ArrayList<>();
        // The path is relative to the working directory, so tests must run from the project root;
        // each line splits into name and value.
        for (String l : Files.readAllLines(Paths.get("src/main/resources/application/wyjazdAuto.txt"))) {
            wiersze.add(l.split(";"));
        }
        return wiersze;
    }

    @Test
    void tripDataFillsPieChartAndTable() throws Exception {
        fire("ladujDaneAutomatycznie");
        List<String[]> wiersze = tripRows();
        List<PieChart.Data> kawalki = ((PieChart) widok.get("PieChartBenfordFXID")).getData();
        TableView<?> tabela = (TableView<?>) widok.get("tabela001");
        assertEquals(wiersze.size(), kawalki.size());
        // The table shows the very slice list the pie chart holds, one row per line of the file.
        assertEquals(kawalki, tabela.getItems());
        for (int i = 0; i < wiersze.size(); i++) {
            assertEquals(wiersze.get(i)[0], kawalki.get(i).getName());
            assertEquals(Double.parseDouble(wiersze.get(i)[1]), kawalki.get(i).getPieValue());
            assertEquals(wiersze.get(i)[0], ((TableColumn<?, ?>) widok.get("nameFXID")).getCellData(i));
            assertEquals(Double.parseDouble(wiersze.get(i)[1]), ((TableColumn<?, ?>) widok.get("valueFXID")).getCellData(i));
        }
    }

    @Test
    void referenceAndTripDataReplaceTheChart() throws Exception {
        fire("insertDataBenford");
        // The trip series is added after the reference one, which stays first with its 9 points.
        fire("insertDataAuto");
        List<String[]> wiersze = tripRows();
        assertEquals(2, series().size());
        assertEquals(9, series().get(0).getData().size());
        List<XYChart.Data<String, Number>> punkty = series().get(1).getData();
        assertEquals(wiersze.size(), punkty.size());
        for (int i = 0; i < wiersze.size(); i++) {
            assertEquals(wiersze.get(i)[0], punkty.get(i).getXValue());
            assertEquals(Double.parseDouble(wiersze.get(i)[1]), punkty.get(i).getYValue().doubleValue());
        }
    }

    @Test
    void dataFromFileAddsASeriesAndSkipsLinesWithoutSemicolon(@TempDir Path katalog) throws Exception {
        // The middle line has no semicolon and is dropped, leaving 2 points; "8" parses to 8.0.
        File plik = Files.write(katalog.resolve("dane.txt"), List.of("Styczeń;12.5", "bez srednika", "Luty;8")).toFile();
        fire("insertDataBenford");
        onFx(() -> { ((Controller011) loader.getController()).dataFromFile(plik); return null; });
        assertEquals(2, series().size());
        List<XYChart.Data<String, Number>> punkty = series().get(1).getData();
        assertEquals(2, punkty.size());
        assertEquals("Styczeń", punkty.get(0).getXValue());
        assertEquals(12.5, punkty.get(0).getYValue().doubleValue());
        assertEquals("Luty", punkty.get(1).getXValue());
        assertEquals(8.0, punkty.get(1).getYValue().doubleValue());
    }

    @Test
    void benfordFromFileAddsLeadingDigitSharesAndSkipsNonIntegers(@TempDir Path katalog) throws Exception {
        // Leading digits are 1,1,1,2,9,9,3,4, so digit 1 has 3 of 8 = 37.5, digits 2, 3 and 4 have
        // 12.5 each, and digit 9 has 2 of 8 = 25.
        File liczby = Files.write(katalog.resolve("liczby.txt"), List.of("123", "19", "1500", "25", "9", "980", "31", "4")).toFile();
        Controller011 kontroler = loader.getController();
        onFx(() -> { kontroler.benfordDataFromFile(liczby); return null; });
        // No reference series was drawn first, so the file's series is the only one.
        assertEquals(1, series().size());
        List<XYChart.Data<String, Number>> punkty = series().get(0).getData();
        double[] udzialy = {37.5, 12.5, 12.5, 12.5, 0, 0, 0, 0, 25};
        assertEquals(9, punkty.size());
        for (int i = 0; i < 9; i++) {
            assertEquals(String.valueOf(i + 1), punkty.get(i).getXValue());
            assertEquals(udzialy[i], punkty.get(i).getYValue().doubleValue());
        }

        // Negative numbers count by their first digit; blank, decimal and other lines are skipped.
        File mieszane = Files.write(katalog.resolve("mieszane.txt"), List.of("12", "-45", "dwanascie", "2.5", "")).toFile();
        BeforodOpenFromFileOK1 kopia = new BeforodOpenFromFileOK1();
        // The second class gets the same chart, so both calls below add their series to it.
        kopia.lineChartBenford = (LineChart) widok.get("lineChartBenford");
        // Only 12 and -45 count, giving digits 1 and 4 one of two numbers each, so 50 percent
        // apiece.
        onFx(() -> { kontroler.benfordDataFromFile(mieszane); kopia.benfordDataFromFile(mieszane); return null; });
        // One series from the first file plus one from each of these two calls.
        assertEquals(3, series().size());
        for (XYChart.Series<String, Number> seria : series().subList(1, 3)) {
            for (int i = 0; i < 9; i++) {
                assertEquals(i == 0 || i == 3 ? 50.0 : 0.0, seria.getData().get(i).getYValue().doubleValue());
            }
        }
    }

    @Test
    void weatherLinkShowsItsAddressAndIsVisited() throws Exception {
        Hyperlink link = (Hyperlink) widok.get("linkWindy");
        // Firing a Hyperlink marks it as visited.
        onFx(() -> { link.fire(); return null; });
        assertEquals("https://www.windy.com/", link.getText());
        assertEquals("https://www.windy.com/", link.getTooltip().getText());
        assertTrue(link.isVisited());
    }

    @Test
    void sampleChartKeepsBenfordSharesApartFromTheLoopLine() throws Exception {
        Stage okno = onFx(() -> {
            // A Stage has to be created on the FX thread, so the sample chart is built inside
            // onFx.
            Stage s = new Stage();
            new LineChart001().start(s);
            return s;
        });
        // The sample puts the chart itself as the scene's root.
        LineChart<?, ?> wykres = (LineChart<?, ?>) okno.getScene().getRoot();
        assertEquals("Wykres Benforda", wykres.getTitle());
        assertEquals(2, wykres.getData().size());
        List<? extends XYChart.Data<?, ?>> benford = wykres.getData().get(0).getData();
        assertEquals(9, benford.size());
        // Comparing against a double literal requires the stored value to be a Double, not another
        // Number type.
        assertEquals(30.1, benford.get(0).getYValue());
        assertEquals(4.6, benford.get(8).getYValue());
        assertEquals(9, wykres.getData().get(1).getData().size());
        // Closing the window leaves the toolkit running, since implicit exit was turned off.
        onFx(() -> { okno.close(); return null; });
    }
}
