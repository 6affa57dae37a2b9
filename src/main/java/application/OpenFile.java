package application;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

public class OpenFile {


    @FXML
    private Stage stage;

    @FXML
    public void openFile(ActionEvent actionEvent) throws IOException {
        // Throws UnsupportedOperationException where the platform has no desktop support.
        Desktop desktop = Desktop.getDesktop();
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("otworz");

        File file = fileChooser.showOpenDialog(stage);
        // A cancelled dialog returns null.
        if (file == null) {
            return;
        }

        // Opens the file in the system's default application on a thread of its own: on the JavaFX
        // thread the call waits for the GTK lock that JavaFX's own loop holds, and hangs.
        new Thread(() -> {
            try {
                desktop.open(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();

        System.out.println(file);

    }

}
