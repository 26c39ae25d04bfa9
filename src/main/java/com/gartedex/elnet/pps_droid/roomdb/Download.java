/*
 * Holds one Downloads row: id, title, file path, and date and time as text. The DAO implementation
 * reads and writes it only through these getters and setters.
 */
package com.gartedex.elnet.pps_droid.roomdb;

public class Download {

    /**
     * Integer rather than int, so an unset id stays null and the table assigns one on insert.
     */
    Integer id;

    String title;

    String filePath;

    String date;

    String time;


    public String getDate() {
        return date;
    }

    public String getFilePath() {
        return filePath;
    }

    public Integer getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
