import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What Gradle's android.enableJetifier=true does, for a Maven build: rewrites libraries compiled against the old
 * com.android.support / android.arch libraries (bytecode, layouts, manifests) to androidx.
 * Usage (Java 11+ source launcher): java -cp jetifier-processor+deps Jetify.java IN_DIR OUT_DIR
 * Every *.aar / *.jar of IN_DIR is written to OUT_DIR, rewritten where needed.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> mappings = new LinkedHashSet<>();
        File[] files = in.listFiles((dir, name) -> name.endsWith(".aar") || name.endsWith(".jar"));
        if (files == null) {
            return;
        }
        for (File f : files) {
            mappings.add(new FileMapping(f, new File(out, f.getName())));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false,  // reversedMode
                false,  // rewritingSupportLib
                true,   // useFallbackIfTypeIsMissing
                false,  // allowAmbiguousPackages
                false,  // stripSignatures
                null);  // dataBindingVersion
        processor.transform2(mappings, true /* copy unmodified libs too */, false);
        System.out.println("jetified " + mappings.size() + " archives into " + out);
    }
}
