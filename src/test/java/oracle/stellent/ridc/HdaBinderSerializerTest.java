package oracle.stellent.ridc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.model.impl.DataFactoryImpl;
import oracle.stellent.ridc.model.serialize.HdaBinderSerializer;

import org.junit.jupiter.api.Test;

class HdaBinderSerializerTest {

    private final DataFactoryImpl factory = new DataFactoryImpl();
    private final HdaBinderSerializer serializer = new HdaBinderSerializer("UTF-8", factory);

    private DataBinder sample() {
        DataBinder binder = factory.createBinder();
        binder.putLocal("IdcService", "CHECKIN_UNIVERSAL");
        binder.putLocal("dDocTitle", "line one\nline two \\ @end\r");
        binder.putLocal("xComments", "Gr\u00fc\u00dfe \u65e5\u672c");
        DataResultSet rs = factory.createResultSet();
        rs.addField(new DataResultSet.Field("dDocName"), "");
        rs.addField(new DataResultSet.Field("dRevLabel"), "");
        rs.addRow(Arrays.asList("DOC1", "1"));
        rs.addRow(Arrays.asList("@DOC2", "2\n3"));
        binder.addResultSet("Revisions", rs);
        binder.addOptionList("Colors", Arrays.asList("red", "green"));
        return binder;
    }

    @Test
    void writesHdaSections() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.serializeBinder(out, sample());
        String hda = out.toString("UTF-8");
        assertTrue(hda.contains("@Properties LocalData\n"), hda);
        assertTrue(hda.contains("dDocTitle=line one\\nline two \\\\ \\@end\\r\n"), hda);
        assertTrue(hda.contains("@ResultSet Revisions\n2\ndDocName\ndRevLabel\nDOC1\n1\n\\@DOC2\n2\\n3\n@end\n"), hda);
        assertTrue(hda.contains("@OptionList Colors\nred\ngreen\n@end"), hda);
    }

    @Test
    void readsWhatItWrites() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.serializeBinder(out, sample());
        DataBinder back = serializer.parseBinder(new ByteArrayInputStream(out.toByteArray()));

        DataBinder expected = sample();
        for (String key : expected.getLocalData().keySet()) {
            assertEquals(expected.getLocal(key), back.getLocal(key), key);
        }
        DataResultSet rs = back.getResultSet("Revisions");
        assertEquals(2, rs.getRows().size());
        DataObject row = rs.getRows().get(1);
        assertEquals("@DOC2", row.get("dDocName"));
        assertEquals("2\n3", row.get("dRevLabel"));
        assertEquals(Arrays.asList("red", "green"), back.getOptionList("Colors"));
    }

    @Test
    void readsServerResponseWithHeaderLines() throws Exception {
        String response = "<?hda jcharset=UTF-8?>\n@Properties LocalData\nStatusCode=-1\n"
            + "StatusMessage=Unable to find 'x'\\nsecond\n@end\n";
        DataBinder binder = serializer.parseBinder(new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)));
        assertEquals("-1", binder.getLocal("StatusCode"));
        assertEquals("Unable to find 'x'\nsecond", binder.getLocal("StatusMessage"));
    }

    @Test
    void readsSectionAfterStatusLine() throws Exception {
        String response = "StatusCode=0\n@Properties LocalData\ndUser=sysadmin\n@end\n";
        DataBinder binder = serializer.parseBinder(new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)));
        assertEquals("0", binder.getLocal("StatusCode"));
        assertEquals("sysadmin", binder.getLocal("dUser"));
    }
}
