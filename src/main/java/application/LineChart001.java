/*
 * Runs as its own JavaFX program, opening an 800 by 600 window with a line chart of two series
 * over number axes. main calls launch, which creates the application and calls start. start builds
 * the axes, the chart and both series, then shows the stage.
 */
package application;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.stage.Stage;

public class LineChart001 extends Application {

   public static void main(String[] args) {
      launch(args);
   }
   public void start(Stage stage) throws Exception {
      stage.setTitle("Line Chart Sample");
      //defining the axes
      final NumberAxis xAxis = new NumberAxis();
      final NumberAxis yAxis = new NumberAxis();
      // Only the x axis gets a label; the y axis has none.
      xAxis.setLabel("wystąpienie pierwszej liczby");
      //creating the chart
      final LineChart<Number,Number> lineChart =
         new LineChart<Number, Number>(xAxis,yAxis);
      lineChart.setTitle("Wykres Benforda");
      //defining a series
      XYChart.Series series = new XYChart.Series();
      series.setName("Mario");
      //populating the series with data




      series.getData().add(new XYChart.Data(1, 30.1));
      series.getData().add(new XYChart.Data(2, 17.6));
      series.getData().add(new XYChart.Data(3, 12.5));
      series.getData().add(new XYChart.Data(4, 9.7));
      series.getData().add(new XYChart.Data(5, 7.9));
      series.getData().add(new XYChart.Data(6, 6.7));
      series.getData().add(new XYChart.Data(7, 5.8));
      series.getData().add(new XYChart.Data(8, 5.1));
      series.getData().add(new XYChart.Data(9, 4.6));

      //creating a loop
      XYChart.Series series2 = new XYChart.Series();

      for (int i = 0; i <9 ; i++) {
         //lecą pojedynczo
         series2.getData().add(new XYChart.Data(i+1, 30-i*4));



      }

      // The loop's points, x = 1 to 9 with y = 30-4i from 30 down to -2, form a second line.
      Scene scene  = new Scene(lineChart,800,600);
      // addAll puts the fixed series first and the loop series second, so each takes the chart's
      // default style for its index.
      lineChart.getData().addAll(series, series2);

      // Setting the scene before show makes the window open at the scene's 800 by 600 size.
      stage.setScene(scene);
      stage.show();
   }
}
