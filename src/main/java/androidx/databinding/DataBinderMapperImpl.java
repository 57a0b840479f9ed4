package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it holds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.DataBinderMapperImpl());
  }
}
