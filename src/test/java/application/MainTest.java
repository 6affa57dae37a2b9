package application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Button;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {

    private Map<String, Object> widok;

    @BeforeAll
    static void startFx() {
        Platform.startup(() -> { });
    }

    // Runs the block on the JavaFX Application Thread and waits for its result.
    static <T> T onFx(Callable<T> blok) throws Exception {
        FutureTask<T> zadanie = new FutureTask<>(blok);
        Platform.runLater(zadanie);
        return zadanie.get(10, TimeUnit.SECONDS);
    }

    @BeforeEach
    void loadView() throws Exception {
        widok = onFx(() -> {
            FXMLLoader loader = new FXMLLoader(Main.class.getResource("Main.fxml"));
            loader.load();
            return loader.getNamespace();
        });
    }

    @SuppressWarnings("unchecked")
    private List<XYChart.Series<String, Number>> series() {
        return ((LineChart<String, Number>) widok.get("lineChartBenford")).getData();
    }

    private void fire(String fxId) throws Exception {
        onFx(() -> { ((Button) widok.get(fxId)).fire(); return null; });
    }

    @Test
    void benfordButtonDrawsReferenceShares() throws Exception {
        fire("insertDataBenford");
        assertEquals(1, series().size());
        List<XYChart.Data<String, Number>> punkty = series().get(0).getData();
        assertEquals(9, punkty.size());
        assertEquals("1", punkty.get(0).getXValue());
        assertEquals(30.1, punkty.get(0).getYValue().doubleValue());
        assertEquals("9", punkty.get(8).getXValue());
        assertEquals(4.6, punkty.get(8).getYValue().doubleValue());
    }
}
