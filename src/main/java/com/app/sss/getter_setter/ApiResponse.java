package com.app.sss.getter_setter;

/**
 * One WordPress post as the REST API sends it; title and content are objects whose
 * rendered field holds the HTML.
 */
public class ApiResponse {
    Rendered title;
    Rendered content;

    public String getTitle() {
        return title.rendered;
    }

    public String getContent() {
        return content.rendered;
    }

    static class Rendered {
        String rendered;
    }
}
