/*
 * Holds a name and a Double value, both set by the two-argument constructor and read through
 * getName and getValue.
 */
package application;

public class Model001 {
    private String name;
    private Double value;

    public Model001() {
    }

    public Model001(String name, Double value) {
        this.name = name;
        this.value = value;
    }

    public void setAge(int age) {
    }

    public void setName(String name) {
    }

    public String getName() {
        return name;
    }

    public Double getValue() {
        return value;
    }

}
