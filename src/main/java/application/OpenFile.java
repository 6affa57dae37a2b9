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

        // Opens the file in the system's default application; IOException is passed to the caller.
        desktop.open(file);

        System.out.println(file);

    }

}
