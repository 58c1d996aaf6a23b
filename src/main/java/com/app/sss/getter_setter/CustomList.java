package com.app.sss.getter_setter;

/**
 * One row of a category screen: a post's title and its content as plain text.
 */
public class CustomList {
    String title;
    String desciption;

    public CustomList(String title, String desciption) {
        this.title = title;
        this.desciption = desciption;
    }

    public String getTitle() {
        return title;
    }

    public String getDesciption() {
        return desciption;
    }
}
