package oracle.i18n.lcsd;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.i18n.util.GDKOracleMetaData;
import oracle.i18n.util.LocaleMapper;

/**
 * Detection profile: one byte n-gram model per language and character set (named
 * "lang_ORACHARSET"), and the scores of the last detection. A model is a trie of
 * {@link CmgIState} over byte sequences of up to {@link #ORDER} bytes; each state holds the
 * interpolated log probability of its last byte after the bytes before it. A sample scores the
 * average log probability of its bytes (backing off to shorter contexts at a cost of
 * {@link CmgModel#grad} per step, never below {@link CmgModel#lpmin}), relative to the model's
 * average on its own training text ({@link CmgModel#norm_lprob}).
 */
class Profile implements Serializable, Cloneable
{
  /**
   * Ties serialization to the library release, so a profile written by another release fails in
   * load with GDK-06001.
   */
  static final long serialVersionUID = GDKOracleMetaData.getOracleVersionID();

  /** Longest byte sequence a model holds. */
  private static final int ORDER = 3;
  /** Weight of a context's own counts against the next shorter context. */
  private static final double LAMBDA = 0.7;
  /** Lowest log probability of a byte. */
  private static final float LPMIN = (float) Math.log(1e-5);
  /** Fewest bytes a sample must hold, after cleaning, to be scored. */
  private static final int MIN_SAMPLE = 10;
  /** Training texts of the default profile, relative to this class. */
  private static final String TRAINING_DIR = "train/";
  /**
   * Models of the default profile: language, then the Oracle character sets its training text is
   * encoded into. Among equal scores the character set listed first ranks first.
   */
  private static final String[] DEFAULT_MODELS = {
    "en:US7ASCII,WE8ISO8859P1,WE8MSWIN1252,AL32UTF8,AL16UTF16",
    "fr:WE8ISO8859P1,WE8MSWIN1252,AL32UTF8,AL16UTF16",
    "de:WE8ISO8859P1,WE8MSWIN1252,AL32UTF8,AL16UTF16",
    "es:WE8ISO8859P1,WE8MSWIN1252,AL32UTF8,AL16UTF16",
    "ru:CL8MSWIN1251,CL8KOI8R,CL8ISO8859P5,AL32UTF8,AL16UTF16",
    "ja:JA16SJIS,JA16EUC,AL32UTF8,AL16UTF16",
    "zh:ZHS16GBK,AL32UTF8,AL16UTF16",
    "zt:ZHT16BIG5,AL32UTF8,AL16UTF16",
    "ko:KO16KSC5601,AL32UTF8,AL16UTF16",
  };
  private static final String UTF16 = "AL16UTF16";
  /**
   * Filler name for result rows past the last matching model.
   */
  private static final String EMPTY_LANG_CS = "_";

  /** The default profile, trained on first use. */
  private static Profile s_default;

  CmgModel[] models;
  /** Cleaning setups: 0 cleans (for ASCII based character sets), 1 keeps every byte. */
  Facs[] facs;
  /** Per model: the trie states, state 0 being the root. */
  CmgIState[][] states;
  /** Per model: the next bytes of all states, each state's sorted. */
  byte[][] labels;
  /** Per model and state: log probability of the state's last byte. */
  float[][] lprobs;

  /** Scores of the last detection, one per model; null before any. */
  private transient float[] scores;
  private transient boolean littleEndian;
  private transient boolean bom;

  /**
   * @return a private copy of the default profile, trained from the texts shipped with this
   * package the first time it is needed
   */
  static Profile getDefault() throws IOException
  {
    // The lock makes concurrent first calls train only once.
    synchronized (Profile.class)
    {
      if (s_default == null)
      {
        s_default = train();
      }
    }
    // Each caller gets its own copy, so one detector's scores never show in another; the trained
    // arrays are shared, and detection only replaces the scores array, never writes into them.
    return s_default.copy();
  }

  /**
   * @param file a file holding a serialized profile
   * @return the profile
   * @throws IOException GDK-06001 when the file holds no readable profile
   */
  static Profile load(String file) throws IOException
  {
    try (ObjectInputStream in =
           new ObjectInputStream(new BufferedInputStream(new FileInputStream(file))))
    {
      // Copied like the default, so every profile handed out starts with no scores.
      return ((Profile) in.readObject()).copy();
    }
    catch (IOException | ClassNotFoundException | ClassCastException e)
    {
      // Read, class and type failures are all reported as GDK-06001 naming the file, with the
      // original as cause.
      throw new IOException(GDKMessage.getMessage(GDKMessage.INVALID_PROFILE, file), e);
    }
  }

  private Profile copy()
  {
    try
    {
      Profile p = (Profile) clone();
      p.scores = null;
      p.littleEndian = false;
      p.bom = false;
      return p;
    }
    catch (CloneNotSupportedException e)
    {
      // Not reached in practice, since Profile implements Cloneable.
      throw new IllegalStateException(e);
    }
  }

  private static Profile train() throws IOException
  {
    List<String[]> specs = new ArrayList<>();
    for (String spec : DEFAULT_MODELS)
    {
      // Each "lang:cs1,cs2" spec gives one model per character set, in listed order; this index
      // order is what breaks ties in getResult.
      String lang = spec.substring(0, spec.indexOf(':'));
      for (String cs : spec.substring(spec.indexOf(':') + 1).split(","))
      {
        specs.add(new String[] {lang, cs});
      }
    }
    Profile p = new Profile();
    p.facs = new Facs[] {new Facs(), new Facs()};
    p.facs[0].rem_tridups = p.facs[0].rem_caps = p.facs[0].rem_digits = p.facs[0].rem_blks = 1;
    int n = specs.size();
    p.models = new CmgModel[n];
    p.states = new CmgIState[n][];
    p.labels = new byte[n][];
    p.lprobs = new float[n][];
    for (int m = 0; m < n; m++)
    {
      String lang = specs.get(m)[0];
      String cs   = specs.get(m)[1];
      String text;
      // A missing training text fails training as a whole with GDK-06001 naming the language.
      try (InputStream in = Profile.class.getResourceAsStream(TRAINING_DIR + lang + ".txt"))
      {
        if (in == null)
        {
          throw new IOException(GDKMessage.getMessage(GDKMessage.INVALID_PROFILE, lang));
        }
        text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      // AL16UTF16 models are trained big-endian without a byte order mark.
      String javaCs = UTF16.equals(cs) ? "UTF-16BE" : LocaleMapper.getJavaCharacterSet(1, cs);
      // UTF-16 models use setup 1, since dropping or folding single bytes would shift the two-byte
      // units out of alignment.
      p.addModel(m, lang + "_" + cs, text.getBytes(javaCs), UTF16.equals(cs) ? 1 : 0);
    }
    return p;
  }

  /** A node of the trie while it is trained. */
  private static final class Node
  {
    int count;
    double p;
    TreeMap<Byte, Node> kids = new TreeMap<>();
  }

  private void addModel(int m, String name, byte[] text, int factId)
  {
    byte[] s = clean(text, text.length, facs[factId]);
    Node root = new Node();
    // Counts every sequence of 1 to ORDER bytes at every position: "abc" adds a, ab, abc, b, bc
    // and c.
    for (int i = 0; i < s.length; i++)
    {
      Node n = root;
      for (int j = i; j < Math.min(i + ORDER, s.length); j++)
      {
        n = n.kids.computeIfAbsent(s[j], k -> new Node());
        n.count++;
      }
    }
    // Breadth first, so that children are contiguous and every state's shorter context (the same
    // bytes without the first) already has its probability.
    List<CmgIState> st = new ArrayList<>();
    List<Float> lp = new ArrayList<>();
    ByteArrayBuilder lab = new ByteArrayBuilder();
    Deque<Node[]> queue = new ArrayDeque<>();
    // The root has no shorter context; its children back off to the uniform 1/256.
    queue.add(new Node[] {root, null});
    // Placeholder for the root, so that an index into lprobs equals the state index.
    lp.add(0f);
    // Index the next created state gets; breadth-first order gives each state's children
    // consecutive indices starting at dnxts.
    int next = 1;
    while (!queue.isEmpty())
    {
      Node[] e = queue.poll();
      Node n = e[0];
      Node shorter = e[1];
      CmgIState state = new CmgIState();
      state.nb_chrs = n.kids.size();
      state.so_offset = lab.size();
      state.dnxts = next;
      state.chrs = n.kids.isEmpty() ? 1 : 0;
      st.add(state);
      int sum = 0;
      for (Node k : n.kids.values())
      {
        sum += k.count;
      }
      for (Map.Entry<Byte, Node> kid : n.kids.entrySet())
      {
        Node k = kid.getValue();
        // The shorter context always holds this byte: a sequence seen at position i has its suffix
        // seen at i+1, so get never returns null.
        double lower = (shorter == null) ? 1.0 / 256 : shorter.kids.get(kid.getKey()).p;
        // Count 3 of 4 with lower 0.5 gives 0.7 * 0.75 + 0.3 * 0.5 = 0.675.
        k.p = LAMBDA * k.count / sum + (1 - LAMBDA) * lower;
        lab.add(kid.getKey());
        lp.add((float) Math.log(k.p));
        // The shorter context of a root child is the root; of "ab" it is "b".
        queue.add(new Node[] {k, (shorter == null) ? root : shorter.kids.get(kid.getKey())});
        next++;
      }
    }
    states[m] = st.toArray(new CmgIState[0]);
    labels[m] = lab.toArray();
    lprobs[m] = new float[lp.size()];
    for (int i = 0; i < lprobs[m].length; i++)
    {
      lprobs[m][i] = lp.get(i);
    }
    CmgModel model = new CmgModel();
    model.fact_id = factId;
    model.lpmin = LPMIN;
    // Each back-off step multiplies by 1 - LAMBDA: log 0.3, about -1.2.
    model.grad = (float) Math.log(1 - LAMBDA);
    model.name = name.toCharArray();
    models[m] = model;
    // Must run after models[m] is set, since averageLogProb reads it.
    model.norm_lprob = (float) averageLogProb(m, s);
  }

  /** A growing byte array. */
  private static final class ByteArrayBuilder
  {
    private byte[] buf = new byte[256];
    private int len;

    void add(byte b)
    {
      if (len == buf.length)
      {
        // Doubles the capacity, so n adds cost amortized constant time each.
        buf = Arrays.copyOf(buf, len * 2);
      }
      buf[len++] = b;
    }

    int size()
    {
      return len;
    }

    byte[] toArray()
    {
      return Arrays.copyOf(buf, len);
    }
  }

  /**
   * Applies a cleaning setup: drops ASCII digits, lowers ASCII capitals, turns each run of blanks
   * into one space, and drops a byte that would be the third of a kind in a row.
   */
  private static byte[] clean(byte[] data, int len, Facs f)
  {
    byte[] out = new byte[len];
    int n = 0;
    for (int i = 0; i < len; i++)
    {
      byte c = data[i];
      // Bytes are signed, so bytes from 0x80 up never match these ASCII ranges and multi-byte
      // characters pass unchanged.
      if (f.rem_digits != 0 && c >= '0' && c <= '9')
      {
        continue;
      }
      if (f.rem_caps != 0 && c >= 'A' && c <= 'Z')
      {
        c += 'a' - 'A';
      }
      if (f.rem_blks != 0 && (c == ' ' || c == '\t' || c == '\r' || c == '\n'))
      {
        c = ' ';
        // Any run of blanks, leading or not, becomes a single space.
        if (n > 0 && out[n - 1] == ' ')
        {
          continue;
        }
      }
      // Checked after case folding, so "aAa" keeps only "aa".
      if (f.rem_tridups != 0 && n >= 2 && out[n - 1] == c && out[n - 2] == c)
      {
        continue;
      }
      out[n++] = c;
    }
    return Arrays.copyOf(out, n);
  }

  /** @return the state reached from state st by byte b, or -1 */
  private int next(int m, int st, byte b)
  {
    CmgIState state = states[m][st];
    // Searches only this state's slice of labels, which is sorted because TreeMap orders Byte keys
    // by the same signed comparison.
    int k = Arrays.binarySearch(labels[m], state.so_offset, state.so_offset + state.nb_chrs, b);
    return (k < 0) ? -1 : state.dnxts + (k - state.so_offset);
  }

  /**
   * An empty s gives NaN (0.0 divided by zero); detect scores only samples of at least MIN_SAMPLE
   * bytes.
   */
  private double averageLogProb(int m, byte[] s)
  {
    CmgModel model = models[m];
    double sum = 0;
    for (int i = 0; i < s.length; i++)
    {
      // At most ORDER - 1 preceding bytes; the longest context is tried first.
      int context = Math.min(i, ORDER - 1);
      float lp = model.lpmin;
      for (int k = context; k >= 0; k--)
      {
        int st = 0;
        for (int j = i - k; j <= i && st >= 0; j++)
        {
          st = next(m, st, s[j]);
        }
        if (st >= 0)
        {
          // Each shorter context used costs one grad: found with no context where two were
          // possible gives lprob + 2 * log 0.3, never below lpmin.
          lp = Math.max(model.lpmin, lprobs[m][st] + (context - k) * model.grad);
          break;
        }
      }
      sum += lp;
    }
    return sum / s.length;
  }

  /**
   * Scores a sample against every model.
   * @param data the sample
   * @param len number of bytes of the sample
   */
  void detect(byte[] data, int len)
  {
    bom = len >= 2 && ((data[0] == (byte) 0xFE && data[1] == (byte) 0xFF)
                       || (data[0] == (byte) 0xFF && data[1] == (byte) 0xFE));
    int evenZeros = 0;
    int oddZeros = 0;
    for (int i = 0; i < len; i++)
    {
      if (data[i] == 0)
      {
        if ((i & 1) == 0)
          evenZeros++;
        else
          oddZeros++;
      }
    }
    // UTF-16LE text in ASCII has its zero bytes at odd offsets ("a" is 61 00); a tie counts as
    // big-endian.
    littleEndian = oddZeros > evenZeros;
    scores = new float[models.length];
    // Each cleaning setup runs at most once per sample and is shared by all models using it.
    byte[][] cleaned = new byte[facs.length][];
    for (int m = 0; m < models.length; m++)
    {
      int f = models[m].fact_id;
      if (cleaned[f] == null)
      {
        cleaned[f] = clean(data, len, facs[f]);
      }
      // Too short a sample leaves the score 0, and getResult drops zero scores.
      if (cleaned[f].length >= MIN_SAMPLE)
      {
        // A score of 1 means the sample fits the model as well as its training text; a difference
        // of -0.5 gives about 0.61.
        scores[m] = (float) Math.exp(averageLogProb(m, cleaned[f]) - models[m].norm_lprob);
      }
    }
  }

  /**
   * @param lang only models of this language part, or null for all
   * @param cset only models of this Oracle character set, or null for all
   * @return rows {"lang_ORACHARSET", Float score}, best first, ending in a zero score; at least
   * three rows (filled with {"_", 0})
   */
  Object[][] getResult(String lang, String cset)
  {
    List<Integer> hits = new ArrayList<>();
    // Before any detection scores is null and only filler rows are returned.
    for (int m = 0; scores != null && m < models.length; m++)
    {
      String name = new String(models[m].name);
      String l = name.substring(0, name.indexOf('_'));
      String c = name.substring(name.indexOf('_') + 1);
      if (scores[m] > 0 && (lang == null || lang.equals(l)) && (cset == null || cset.equals(c)))
      {
        hits.add(m);
      }
    }
    // List.sort is stable, so equal scores keep model order, that of DEFAULT_MODELS.
    hits.sort((a, b) -> Float.compare(scores[b], scores[a]));
    // Always at least one filler row at the end: 5 hits give 6 rows, 1 hit gives 3.
    Object[][] rows = new Object[Math.max(3, hits.size() + 1)][];
    for (int i = 0; i < rows.length; i++)
    {
      rows[i] = (i < hits.size())
        ? new Object[] {new String(models[hits.get(i)].name), scores[hits.get(i)]}
        : new Object[] {EMPTY_LANG_CS, 0f};
    }
    return rows;
  }

  /**
   * @param biid character set id
   * @return the id of the character set to report for it; this profile reports each as it is
   */
  int promote_demote(int biid)
  {
    return biid;
  }

  /** @return whether the last sample has more zero bytes at odd than at even offsets */
  boolean isAL16UTF16LE()
  {
    return littleEndian;
  }

  /** @return whether the last sample starts with a UTF-16 byte order mark */
  boolean isBOMAL16UTF16()
  {
    return bom;
  }
}
