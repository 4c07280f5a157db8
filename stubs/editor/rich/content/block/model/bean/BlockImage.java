// Stand-in for the note editor library's image of an image block, not served by any registry.
package editor.rich.content.block.model.bean;

/** The image of an image block: where it is (a file path or URL). */
public class BlockImage {

    private String url;

    public BlockImage() {
    }

    public BlockImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
