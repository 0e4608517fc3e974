/*
 * A plain data holder for one listed app's image, title and package.
 */
package app.model;

public class AppRecord {
    public String imageName;
    public String title;
    public String packageName;
}
